/*
 * Runs a host through the multimedia services under Robolectric, printing results instead of
 * asserting. It uploads and downloads an audio clip, picks audio services by format, checks the
 * headset and clears the cache, then uploads and loads a video with a view, encodes a path with
 * the registry's local-id tool, downloads a seeded and a missing material, and asks the voice
 * service about a language.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMToolLocalId;
import com.alipay.android.phone.mobilecommon.multimedia.audio.data.*;
import com.alipay.android.phone.mobilecommon.multimedia.material.APMaterialDownloadRequest;
import com.alipay.android.phone.mobilecommon.multimedia.material.APMaterialInfo;
import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoDownloadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightVideoPlayView;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.service.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

/** The host: registers the services, creates them and calls a few of their methods. */
@RunWith(RobolectricTestRunner.class)
public class MultimediaExample {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Must come before any getService call below.
        ServiceRegistry.registerServices(app);

        MultimediaAudioServiceImpl audio = new MultimediaAudioServiceImpl();
        audio.attach(app);
        audio.create(null);
        APAudioInfo clip = new APAudioInfo();
        // A 1200-byte clip on disk gives the upload a real file.
        clip.savePath = Files.write(new File(app.getCacheDir(), "hello.silk").toPath(), new byte[1200]).toString();
        APAudioUploadRsp up = audio.uploadRecordSync(clip, "example");
        // The URL's last segment is the cloud id the upload returned.
        APAudioDownloadRsp down = audio.downloadAudio("https://example/audio/" + up.cloudId, "example");
        System.out.println("audio uploaded as " + up.cloudId + ", downloaded to " + down.savePath
                + "; unknown id: retCode " + audio.downloadAudio("nope", "example").retCode);
        System.out.println("audio for MP3: " + audio.createAudioService(AudioFormat.MP3, null).getClass().getSimpleName()
                + ", for null: " + audio.createAudioService(null, null).getClass().getSimpleName()
                + "; headset: " + audio.hasHeadset() + "; cache files deleted: " + audio.deleteCache("example"));
        // Releases the audio engine before the video part starts.
        audio.destroy(null);

        VideoServiceProxy video = new VideoServiceProxy();
        video.attach(app);
        video.create(null);
        File movie = new File(app.getCacheDir(), "clip.mp4");
        Files.write(movie.toPath(), new byte[] {1, 2, 3, 4});
        String videoId = video.uploadShortVideoSync(movie.getPath(), null, "example").id;
        // Counted down by the finished or the error callback, so the wait ends on whichever comes
        // first.
        CountDownLatch videoDone = new CountDownLatch(1);
        video.loadShortVideo(videoId, new SightVideoPlayView(app), null, new APVideoDownloadCallback() {
            public void onThumbDownloadFinished(APVideoDownloadRsp r) { System.out.println("video thumbnail of " + r.fullVideoId + " shown"); }
            public void onDownloadFinished(APVideoDownloadRsp r) { System.out.println("video downloaded to " + r.path); videoDone.countDown(); }
            public void onDownloadError(APVideoDownloadRsp r) { System.out.println("video error " + r.retCode); videoDone.countDown(); }
        }, false, "example"); // false: not the thumbnail alone, the video follows
        // Pumps the main looper for at most about 5 seconds, since posted callbacks run only while
        // idle is called.
        for (int i = 0; i < 500 && videoDone.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        APMToolLocalId localIds = ServiceRegistry.getService(APMToolLocalId.class);
        // Encoding this path again would return the same id.
        String id = localIds.encodeToLocalId("/sdcard/DCIM/photo.jpg");
        // isLocalIdRes confirms the id is one the tool stored.
        System.out.println("localId " + id + " -> " + localIds.decodeToPath(id) + ", ours: " + localIds.isLocalIdRes(id));

        MultimediaMaterialServiceImpl material = new MultimediaMaterialServiceImpl();
        material.attach(app);
        material.create(null);
        File cloud = new File(app.getCacheDir(), "cloud");
        cloud.mkdirs();
        // Only sticker gets a cloud file, so the missing download is expected to fail.
        Files.write(new File(cloud, "sticker").toPath(), new byte[10000]);
        material.registerDownloadProgressListener("sticker", (m, p) -> System.out.println("material " + m + ": " + p + "%"));
        for (String materialId : new String[] {"sticker", "missing"}) {
            APMaterialDownloadRequest request = new APMaterialDownloadRequest();
            request.materialId = materialId;
            material.downloadMaterial(request);
            // Info may be null for a failed download, hence the null check before its path.
            APMaterialInfo info = material.getMaterialInfo(materialId);
            System.out.println("material " + materialId + " status " + material.getMaterialStatus(materialId).status
                    + ", at " + (info == null ? null : info.path));
        }

        VoiceServiceBase voice = new VoiceServiceBase();
        voice.attach(app);
        voice.create(null);
        // The base voice service supports no language, so this prints false.
        System.out.println("voice supports zh_CN: " + voice.isSupported("zh", "CN"));
    }
}
