package co.valmera.app.ui.common.game;

import androidx.appcompat.app.AppCompatActivity;

public class GameZopWebViewActivity extends AppCompatActivity {
}
