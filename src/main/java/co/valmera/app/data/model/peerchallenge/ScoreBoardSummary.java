/*
 * Wraps a scoreboard card with a title, mapping the JSON keys title and scoreboardCard; Gson
 * builds the nested card, including its info, cta and footer parts, in one pass.
 */
package co.valmera.app.data.model.peerchallenge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScoreBoardSummary {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("scoreboardCard")
    public ScoreBoardCard scoreboardCard;

    public String getTitle() {
        return title;
    }

    public ScoreBoardCard getScoreboardCard() {
        return scoreboardCard;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setScoreboardCard(ScoreBoardCard scoreboardCard) {
        this.scoreboardCard = scoreboardCard;
    }
}
