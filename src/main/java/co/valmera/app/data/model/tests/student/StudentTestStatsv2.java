package co.valmera.app.data.model.tests.student;

public class StudentTestStatsv2 {
}
