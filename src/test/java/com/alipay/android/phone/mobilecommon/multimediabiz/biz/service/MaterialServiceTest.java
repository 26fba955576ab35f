package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import static org.junit.Assert.*;

import android.app.Application;

import com.alipay.android.phone.mobilecommon.multimedia.material.*;
import com.alipay.android.phone.mobilecommon.multimedia.material.callback.APOnCompleteListener;
import com.alipay.android.phone.mobilecommon.multimedia.voice.data.APTTSReq;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class MaterialServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MultimediaMaterialServiceImpl service = new MultimediaMaterialServiceImpl();
    private final List<Object> heard = new ArrayList<>();

    @Before
    public void create() {
        ServiceRegistry.registerServices(app);
        service.attach(app);
        service.create(null);
    }

    /** Puts the content (if any) into the cloud store under the id, then downloads the id. */
    private void download(String id, String content) throws Exception {
        File file = new File(app.getCacheDir(), "cloud/" + id);
        if (content != null) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), content.getBytes());
        }
        APMaterialDownloadRequest request = new APMaterialDownloadRequest();
        request.materialId = id;
        service.downloadMaterial(request);
    }

    @Test
    public void downloadedMaterialReachesCompleteListener() throws Exception {
        service.registerDownloadCompleteListener("sticker", heard::add);
        download("sticker", "frames");

        APMaterialInfo info = service.getMaterialInfo("sticker");
        assertEquals(Collections.singletonList(info), heard);
        assertEquals("frames", new String(Files.readAllBytes(new File(info.path).toPath())));
        assertEquals(APDownloadStatus.SUCCEEDED, service.getMaterialStatus("sticker").status);
    }

    @Test
    public void unknownIdReachesErrorListenerAndCancelReachesCancelListener() throws Exception {
        service.registerDownloadErrorListener("unknown", (id, message) -> heard.add("error " + id));
        download("unknown", null);
        service.registerDownloadProgressListener("big", (id, percent) -> service.cancelDownloadMaterial(id));
        service.registerDownloadCancelListener("big", id -> heard.add("cancel " + id));
        service.registerDownloadCompleteListener("big", heard::add);
        download("big", new String(new char[10000]));

        assertEquals(Arrays.asList("error unknown", "cancel big"), heard);
        assertEquals(APDownloadStatus.CANCELED, service.getMaterialStatus("big").status);
    }

    @Test
    public void unregisteredListenerHearsNothing() throws Exception {
        APOnCompleteListener listener = heard::add;
        service.registerDownloadCompleteListener("filter", listener);
        service.unregisterDownloadCompleteListener("filter", listener);
        download("filter", "lut");

        assertTrue(heard.isEmpty());
        assertNotNull(service.getMaterialInfo("filter"));
    }

    @Test
    public void voiceServiceSupportsNothingAndIgnoresRequests() {
        VoiceServiceBase voice = new VoiceServiceBase();
        voice.attach(app);
        voice.create(null);
        assertFalse(voice.isSupported("zh", "CN"));
        voice.submitTTSReq(new APTTSReq());
        voice.stopCurrentTTSTask();
    }
}
