package co.valmera.app.ui.common.fullscreen;

import androidx.appcompat.app.AppCompatActivity;

public class FullScreenActivity extends AppCompatActivity {
}
