package io.agora.recording;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * What the tests of both parts build their calls from, and how they read the stand-in's log.
 */
public class Fixtures {
    public static AgoraServiceConfiguration configuration(String appId) {
        AgoraServiceConfiguration config = new AgoraServiceConfiguration();
        config.setAppId(appId);
        return config;
    }

    public static MediaRecorderConfiguration recording(String storagePath) {
        MediaRecorderConfiguration config = new MediaRecorderConfiguration();
        config.setStoragePath(storagePath);
        return config;
    }

    public static String read(Path log) throws IOException {
        return new String(Files.readAllBytes(log), StandardCharsets.UTF_8);
    }
}
