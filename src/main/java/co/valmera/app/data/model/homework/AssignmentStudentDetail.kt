package co.valmera.app.data.model.homework

class AssignmentStudentDetail
