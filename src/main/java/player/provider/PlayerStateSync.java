/*
 * Keeps one accumulated record of the selected video and audio track details and forwards ID3
 * metadata as a dispatched event. On each track change, onTracksChanged reads the selected format
 * from track lists 0 and 1 of the track provider. It copies fields into a builder seeded by
 * createTrackBuilder and stores the result through applyTrackInfo, which also logs it. Because
 * each builder starts from the previous info, the audio fields are layered onto the video step's
 * result. onMetadata works on its own, sending a fresh track info that holds only ID3 frames, and
 * the remaining player callbacks do nothing.
 */
package player.provider;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;

import app.model.ConfigOptions;
import media.sdk.core.player.EventLogger;
import media.sdk.core.player.events.EventDispatcher;
import media.sdk.core.listeners.MetadataListener;
import media.sdk.core.listeners.PlayerListener;
import media.sdk.core.data.track.Flags;
import media.sdk.core.tracks.TrackProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the info of the selected media tracks and dispatches ID3 metadata.
 */
public final class PlayerStateSync implements PlayerListener, MetadataListener {

    public final EventLogger logger;
    public final TrackProvider trackProvider;
    public final EventDispatcher dispatcher;
    /**
     * Starts null, is replaced by each applyTrackInfo call, and is read by createTrackBuilder as
     * the base for the next merge.
     */
    public Flags trackInfo;
    public final String tag;

    public PlayerStateSync(TrackProvider trackProvider, EventLogger logger, EventDispatcher dispatcher, String tag) {
        this.trackProvider = trackProvider;
        this.logger = logger;
        this.dispatcher = dispatcher;
        this.tag = tag;
    }

    /**
     * Only place trackInfo is assigned; the stored info is then logged under tag.
     */
    public final void applyTrackInfo(Flags.MediaTrackInfoBuilder mediaTrackInfoBuilder) {
        trackInfo = mediaTrackInfoBuilder.build();
        logger.log(tag, trackInfo.toString());
    }

    /**
     * Seeds the builder from the last stored info so earlier fields survive; with no info yet, it
     * starts empty.
     */
    public final Flags.MediaTrackInfoBuilder createTrackBuilder() {
        return (trackInfo == null) ? new Flags.MediaTrackInfoBuilder() :
                new Flags.MediaTrackInfoBuilder(trackInfo);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        // Pull out ID3 frames from the metadata
        if (metadata != null && metadata.length() != 0) {
            // Non-ID3 entries are dropped, so metadata with no ID3 frames still dispatches an
            // empty list.
            List<Id3Frame> id3Frames = new ArrayList<>();
            for (int index = 0; index < metadata.length(); index++) {
                Metadata.Entry entry = metadata.get(index);
                if (entry instanceof Id3Frame) {
                    id3Frames.add((Id3Frame) entry);
                }
            }

            // Dispatch the frames packaged in a new track info
            Flags.MediaTrackInfoBuilder builder = new Flags.MediaTrackInfoBuilder();
            builder.setId3Frames(id3Frames);
            // Built from a fresh builder, so trackInfo is neither read nor changed here.
            dispatcher.dispatch(new ConfigOptions(builder.build()));
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Nothing to do
    }

    @Override
    public final void onTracksChanged() {
        List<Format> formats;
        int selected;
        Format format;

        // Get the currently selected video track and report it
        formats = trackProvider.getTracks(0);
        // Lists with zero or one entry are skipped, leaving trackInfo as it was.
        if (formats.size() > 1) {
            // Step back one position unless already at the first entry
            selected = trackProvider.getSelectedIndex(0);
            if (selected > 0) {
                // For example, selected index 2 reads entry 1, while index 0 stays 0.
                selected -= 1;
            }
            format = formats.get(selected);

            // Merge the selected video format into the track info
            Flags.MediaTrackInfoBuilder builder = createTrackBuilder();
            builder.setLanguage(format.i);
            builder.setCodecs(format.t);
            builder.setSelectionFlags(format.s);
            builder.setRoleFlags(format.r);
            builder.setId(format.e);
            builder.setContainerMimeType(format.m);
            applyTrackInfo(builder);
        }

        // Get the currently selected audio track and report it
        formats = trackProvider.getTracks(1);
        if (formats.size() > 1) {
            selected = trackProvider.getSelectedIndex(1);
            // Unlike the video step, the index is used as returned; an index outside the list
            // makes get throw.
            format = formats.get(selected);

            // Merge the selected audio format into the track info
            Flags.MediaTrackInfoBuilder builder = createTrackBuilder();
            builder.setChannelCount(format.z);
            builder.setSampleRate(format.A);
            builder.setCodecs(format.i);
            builder.setPcmEncoding(format.E);
            builder.setSampleMimeType(format.m);
            applyTrackInfo(builder);
        }
    }

    @Override
    public final void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelRatio) { }

    @Override
    public final void onError(Exception e) { }
}
