/*
 * Maps a leaderboard response. "data" becomes Stats, which holds a list of NameId batches and the
 * list of Leaderboard rows in the order received. The two lists come from separate arrays, so
 * nothing here links a row to a batch, and either list stays null when its key is absent.
 */
package co.valmera.app.data.model.leaderboard;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.NameId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LeaderboardResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public Stats stats;

    public Stats getStats() {
        return stats;
    }

    public void setStats(Stats stats) {
        this.stats = stats;
    }

    public static class Stats {

        @Expose
        @SerializedName("batches")
        public ArrayList<NameId> batches;

        @Expose
        @SerializedName("leaderboardList")
        public ArrayList<Leaderboard> leaderboardList;

        public ArrayList<NameId> getBatches() {
            return batches;
        }

        public ArrayList<Leaderboard> getLeaderboardList() {
            return leaderboardList;
        }

        public void setBatches(ArrayList<NameId> batches) {
            this.batches = batches;
        }

        public void setLeaderboardList(ArrayList<Leaderboard> leaderboardList) {
            this.leaderboardList = leaderboardList;
        }
    }
}
