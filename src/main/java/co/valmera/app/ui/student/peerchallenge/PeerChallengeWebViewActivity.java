package co.valmera.app.ui.student.peerchallenge;

import co.valmera.app.ui.base.BaseActivity;

public class PeerChallengeWebViewActivity extends BaseActivity {
}
