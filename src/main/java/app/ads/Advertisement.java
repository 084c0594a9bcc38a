/*
 * Base class for ad configurations, holding the options shared by all providers and serialized
 * through AdJsonUtils.toJson. The setters for skip offset, skip message, skip text, cue text, ad
 * message and rules throw AdvertisingException when the provider is IMA, so callers must check the
 * provider first, as parseAd does. requestTimeout and vpaidControls have no such check.
 * ScheduledAd implements copy with its copy constructor.
 */
package app.ads;

import com.longtailvideo.jwplayer.media.ads.AdvertisingException;

import app.sdk.player.util.JsonSerializable;

import org.json.JSONObject;

/**
 * Abstract class defining a set of common advertising properties
 *
 */
public abstract class Advertisement implements JsonSerializable {
	
	/**
	 * -1 means no skip offset, and AdJsonUtils.toJson leaves the key out at that value.
	 */
	public int skipOffset = -1;
	public AdProvider provider;
	public String adMessage;
	public String cueText;
	public String skipText;
	public String skipMessage;
	public Integer requestTimeout;
	public AdRules rules;
    public Boolean vpaidControls;
	
	public Advertisement(AdProvider provider) {
		this.provider = provider;
	}
	public void setSkipOffset(int offset) throws AdvertisingException {
		requireSupported(provider, "Skip Offset");

		this.skipOffset = offset;
	}

    /**
     * Throws only for IMA; a null provider passes. Because AdProvider.toString lowercases, the
     * message reads, for example, "Setting the Skip Offset is not supported for ima Ads!".
     */
    public static void requireSupported(AdProvider provider, final String what) {
        if (provider == AdProvider.IMA) {
            throw new AdvertisingException(String.format("Setting the %s is not supported for %s Ads!", what, provider));
        }
    }
	public String getAdMessage() {
		return adMessage;
	}
	
	public void setSkipMessage(String skipMessage) throws AdvertisingException {
		requireSupported(provider, "Skip Message");

		this.skipMessage = skipMessage;
	}
	public void setSkipText(String text) throws AdvertisingException {
		requireSupported(provider, "Skip Text");

		this.skipText = text;
	}
	public AdProvider getProvider() {
		return provider;
	}
	
	public String getCueText() {
		return cueText;
	}
	
	public String getSkipMessage() {
		return skipMessage;
	}
	public int getSkipOffset() {
		return skipOffset;
	}
	
	public String getSkipText() {
		return skipText;
	}

	public Boolean getVpaidControls() {
	    return vpaidControls;
    }

	public void setCueText(String cueText) throws AdvertisingException {
		if (provider == AdProvider.IMA) {
			throw new AdvertisingException(String.format("Setting the Cue Text is not supported for %s Ads!", provider));
		}
		
		this.cueText = cueText;
	}
	
	public void setAdMessage(String adMessage) throws AdvertisingException {
		if (provider == AdProvider.IMA) {
			throw new AdvertisingException(String.format("Setting the Ad Message is not supported for %s Ads!", provider));
		}
		
		this.adMessage = adMessage;
	}

	public abstract Advertisement copy();
	
	public AdRules getRules() {
		return rules;
	}
	
	@Override
	public JSONObject toJson() {
		return AdJsonUtils.toJson(this);
	}
	
	/**
	 * Copies field by field, so the copy shares the same AdRules object with the source.
	 */
	public Advertisement(Advertisement other) {
		provider = other.provider;
		this.adMessage = other.adMessage;
		this.skipOffset = other.skipOffset;
		this.cueText = other.cueText;
		this.skipText = other.skipText;
		this.skipMessage = other.skipMessage;
		this.requestTimeout = other.requestTimeout;
		this.rules = other.rules;
		this.vpaidControls = other.vpaidControls;
	}
    public void setVpaidControls(Boolean vpaidControls) {
        this.vpaidControls = vpaidControls;
    }

    public void setRequestTimeout(Integer timeout) {
		this.requestTimeout = timeout;
	}
	
	public void setRules(AdRules rules) {
		if (provider == AdProvider.IMA) {
			throw new AdvertisingException(String.format("Setting Ad Rules is not supported for %s Ads!", provider));
		}
		
		this.rules = rules;
	}
}
