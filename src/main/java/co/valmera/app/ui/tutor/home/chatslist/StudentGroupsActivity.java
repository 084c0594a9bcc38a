package co.valmera.app.ui.tutor.home.chatslist;

import androidx.appcompat.app.AppCompatActivity;

public class StudentGroupsActivity extends AppCompatActivity {
}
