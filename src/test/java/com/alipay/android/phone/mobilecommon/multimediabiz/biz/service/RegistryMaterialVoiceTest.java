/*
 * Robolectric tests of the service registry, the local-id tool it serves, the material download
 * service and the base voice service. Setup registers the services, creates the material service
 * and seeds cache/cloud with files named sticker and lut whose text is their own id; these are the
 * materials downloads can find. Listeners append to a shared list so tests can check which events
 * fired and in what order.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import static org.junit.Assert.*;

import android.app.Application;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.*;
import com.alipay.android.phone.mobilecommon.multimedia.api.transfer.APMFileService;
import com.alipay.android.phone.mobilecommon.multimedia.material.*;
import com.alipay.android.phone.mobilecommon.multimedia.material.callback.*;
import com.alipay.android.phone.mobilecommon.multimedia.voice.data.APTTSReq;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class RegistryMaterialVoiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MultimediaMaterialServiceImpl service = new MultimediaMaterialServiceImpl();
    private final List<Object> heard = new ArrayList<>();

    @Before
    public void create() throws Exception {
        // Registering also sets the application context in AppUtils, as the first test checks.
        ServiceRegistry.registerServices(app);
        service.attach(app);
        service.create(null);
        File cloud = new File(app.getCacheDir(), "cloud");
        cloud.mkdirs();
        for (String id : new String[] {"sticker", "lut"}) {
            // Content equal to the id lets a download be checked by reading its text back.
            Files.writeString(new File(cloud, id).toPath(), id);
        }
    }

    @Test
    public void registeredServicesAreFoundAndOthersAreNot() {
        assertSame(app, AppUtils.getApplicationContext());
        assertSame(LocalIdHelper.INS, ServiceRegistry.getService(APMToolLocalId.class));
        assertSame(FileServiceImpl.INS, ServiceRegistry.getService(APMFileService.class));
        assertSame(ImageServiceImpl.INS, ServiceRegistry.getService(APMultimediaImageServiceProtocol.class));
        assertSame(ImageProcessorImpl.INS, ServiceRegistry.getService(APMMultimediaImageProcessorProtocol.class));
        assertSame(VideoServiceImpl.INS, ServiceRegistry.getService(APMultimediaVideoServiceProtocol.class));
        // An interface never registered maps to null instead of throwing.
        assertNull(ServiceRegistry.getService(Runnable.class));
    }

    @Test
    public void localIdToolKeepsPairsUntilCleaned() {
        APMToolLocalId tool = ServiceRegistry.getService(APMToolLocalId.class);
        String id = tool.encodeToLocalId("/sdcard/a.jpg");
        // Encoding the same path again returns the same id.
        assertEquals(id, tool.encodeToLocalId("/sdcard/a.jpg"));
        assertEquals("/sdcard/a.jpg", tool.decodeToPath(id));
        assertTrue(tool.isLocalIdRes(id));
        // A caller-chosen id is stored as given.
        tool.saveIdWithPath("/sdcard/b.jpg", "given-id");
        assertEquals("/sdcard/b.jpg", tool.decodeToPath("given-id"));

        // clean drops generated and given ids alike.
        tool.clean();
        assertNull(tool.decodeToPath(id));
        assertFalse(tool.isLocalIdRes("given-id"));
    }

    /**
     * An empty path is rejected with IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class)
    public void emptyPathIsRejected() {
        LocalIdHelper.INS.saveIdWithPath("", "id");
    }

    private void download(String id) {
        APMaterialDownloadRequest request = new APMaterialDownloadRequest();
        request.materialId = id;
        service.downloadMaterial(request);
    }

    @Test
    public void downloadedMaterialReachesCompleteListener() throws Exception {
        // Assertions follow the call directly, so download and notification must finish before
        // downloadMaterial returns.
        service.registerDownloadCompleteListener("sticker", heard::add);
        download("sticker");

        APMaterialInfo info = service.getMaterialInfo("sticker");
        assertEquals(List.of(info), heard);
        // The saved file holds the seeded text, so it came from the cloud copy.
        assertEquals("sticker", Files.readString(Path.of(info.path)));
        assertEquals(APDownloadStatus.SUCCEEDED, service.getMaterialStatus("sticker").status);
    }

    @Test
    public void errorAndCancelReachTheirListenersButNotUnregisteredOnes() {
        // unknown has no cloud file, so its download must fail and reach error listeners.
        service.registerDownloadErrorListener("unknown", (id, message) -> heard.add("error " + id));
        APOnErrorListener unregistered = (id, message) -> heard.add(message);
        service.registerDownloadErrorListener("unknown", unregistered);
        // Removed before the download, so its message must never appear.
        service.unregisterDownloadErrorListener("unknown", unregistered);
        download("unknown");
        // Cancelling from inside a progress callback must end lut as canceled, which the cancel
        // listener records.
        service.registerDownloadProgressListener("lut", (id, percent) -> service.cancelDownloadMaterial(id));
        service.registerDownloadCancelListener("lut", id -> heard.add("cancel " + id));
        download("lut");

        // Order shows the error came first and nothing else was heard.
        assertEquals(List.of("error unknown", "cancel lut"), heard);
        assertEquals(APDownloadStatus.CANCELED, service.getMaterialStatus("lut").status);
    }

    @Test
    public void voiceServiceSupportsNothingAndIgnoresRequests() {
        // The base voice service supports no language, and its request and stop calls must return
        // without throwing.
        VoiceServiceBase voice = new VoiceServiceBase();
        assertFalse(voice.isSupported("zh", "CN"));
        voice.submitTTSReq(new APTTSReq());
        voice.stopCurrentTTSTask();
    }
}
