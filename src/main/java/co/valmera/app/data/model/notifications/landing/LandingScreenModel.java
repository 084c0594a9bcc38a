package co.valmera.app.data.model.notifications.landing;

public class LandingScreenModel {
}
