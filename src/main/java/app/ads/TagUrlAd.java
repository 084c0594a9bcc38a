package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad implementation for using a tagUrl to retrieve the ad schedule.
 *
 */
public class TagUrlAd extends Advertisement {
	
	public String tagUrl;
	
	/**
	 * Create a new instance for the given provider and tagUrl
	 * @param provider	the ad provider
	 * @param tag	the tagUrl
	 */
	public TagUrlAd(AdProvider provider, String tag) {
		super(provider);
		tagUrl = tag;
	}

    @Override
    public Advertisement copy() {
        return new TagUrlAd(this);
    }

    public TagUrlAd(TagUrlAd other) {
		super(other);
		tagUrl = other.tagUrl;
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject json = super.toJson();
		if (json != null) {
			try {
				json.putOpt("schedule", tagUrl);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return json;
	}
}
