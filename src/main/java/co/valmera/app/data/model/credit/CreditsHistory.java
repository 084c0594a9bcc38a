package co.valmera.app.data.model.credit;


public class CreditsHistory {
}
