// Stand-in for org.webrtc.audio.JavaAudioDeviceModule of the WebRTC Android library (no Maven
// artifact is served). Only the recorded-samples callback types that the screen recorder's
// AudioBuffer implements are kept; the audio device itself belongs to the absent media engine.
package org.webrtc.audio;

public class JavaAudioDeviceModule {

    /** Receives each chunk of microphone samples the audio device records. */
    public interface SamplesReadyCallback {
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

        /**
         * Unlike WebRTC's class, only the data has a getter here.
         */
        public byte[] getData() {
            return data;
        }
    }
}
