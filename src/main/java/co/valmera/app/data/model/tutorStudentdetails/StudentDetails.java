package co.valmera.app.data.model.tutorStudentdetails;

public class StudentDetails {
}
