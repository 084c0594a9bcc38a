/*
 * Asks an entitlement endpoint whether ads may play for a token: the blocking HTTP call runs in
 * doInBackground, and onPostExecute hands the Boolean to the callback.
 */
package app.task;

import android.os.AsyncTask;

import app.util.FileUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public final class EntitlementCheckTask extends AsyncTask<Void, Void, Boolean> {
	public EntitlementCallback callback;
	public String token;

	public interface EntitlementCallback {
		void onEntitlementResult(boolean allowed);
	}

	public EntitlementCheckTask(EntitlementCallback callback, String token) {
		this.callback = callback;
		this.token = token;
	}

	// Any failure to get a definite answer counts as allowed.
	public final Boolean checkEntitlement() {
		// The token is inserted into the URL path as is, without encoding.
		String endpoint = "https://entitlements.jwplayer.com/#TOKEN#.json".replace("#TOKEN#", this.token);
		BufferedReader reader = null;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
			// A timeout after one second throws IOException, which ends in the final return true.
			connection.setConnectTimeout(1000);
			connection.setReadTimeout(1000);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return true;
			}

			reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuilder builder = new StringBuilder();
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				builder.append(line);
			}

			// The joined lines must form one JSON object; a missing or non-boolean canPlayAds
			// throws JSONException and also ends in true.
			return new JSONObject(builder.toString()).getBoolean("canPlayAds");
		} catch (JSONException | IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on every exit, the early returns included; reader may still be null here.
			FileUtils.closeQuietly(reader);
		}
		return true;
	}

	@Override
	public final Boolean doInBackground(Void... params) {
		return checkEntitlement();
	}

	@Override
	public final void onPostExecute(Boolean result) {
		// A cancelled task never reaches the callback.
		if (!isCancelled()) {
			this.callback.onEntitlementResult(result);
		}
	}
}
