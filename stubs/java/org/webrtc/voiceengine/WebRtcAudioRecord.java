// Stand-in for org.webrtc.voiceengine.WebRtcAudioRecord of the older WebRTC Android audio
// stack (no Maven artifact is served). Only the recorded-samples callback types that the screen
// recorder's AudioBuffer implements are kept; the recorder belongs to the absent media engine.
package org.webrtc.voiceengine;

public class WebRtcAudioRecord {

    /** Receives each chunk of microphone samples. */
    public interface WebRtcAudioRecordSamplesReadyCallback {
        void onWebRtcAudioRecordSamplesReady(AudioSamples samples);
    }

    /** One chunk of recorded PCM samples with its format. */
    public static class AudioSamples {
        private final int audioFormat;
        private final int channelCount;
        private final int sampleRate;
        private final byte[] data;

        public AudioSamples(int audioFormat, int channelCount, int sampleRate, byte[] data) {
            this.audioFormat = audioFormat;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.data = data;
        }

        public int getAudioFormat() {
            return audioFormat;
        }

        public int getChannelCount() {
            return channelCount;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public byte[] getData() {
            return data;
        }
    }
}
