package com.alipay.android.phone.mobilecommon.multimediabiz.examples;

import android.app.Application;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMToolLocalId;
import com.alipay.android.phone.mobilecommon.multimedia.material.APMaterialDownloadRequest;
import com.alipay.android.phone.mobilecommon.multimedia.material.APMaterialInfo;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.service.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The host: registers the services, creates them and calls a few of their methods. */
@RunWith(RobolectricTestRunner.class)
public class MultimediaExample {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceRegistry.registerServices(app);

        // ===== AUDIO: the MultimediaAudioServiceImpl lines go here =====

        // ===== VIDEO: the VideoServiceProxy lines go here =====

        APMToolLocalId localIds = ServiceRegistry.getService(APMToolLocalId.class);
        String id = localIds.encodeToLocalId("/sdcard/DCIM/photo.jpg");
        System.out.println("localId " + id + " -> " + localIds.decodeToPath(id) + ", ours: " + localIds.isLocalIdRes(id));

        MultimediaMaterialServiceImpl material = new MultimediaMaterialServiceImpl();
        material.attach(app);
        material.create(null);
        File cloud = new File(app.getCacheDir(), "cloud");
        cloud.mkdirs();
        Files.write(new File(cloud, "sticker").toPath(), new byte[10000]);
        material.registerDownloadProgressListener("sticker", (m, p) -> System.out.println("material " + m + ": " + p + "%"));
        for (String materialId : new String[] {"sticker", "missing"}) {
            APMaterialDownloadRequest request = new APMaterialDownloadRequest();
            request.materialId = materialId;
            material.downloadMaterial(request);
            APMaterialInfo info = material.getMaterialInfo(materialId);
            System.out.println("material " + materialId + " status " + material.getMaterialStatus(materialId).status
                    + ", at " + (info == null ? null : info.path));
        }

        VoiceServiceBase voice = new VoiceServiceBase();
        voice.attach(app);
        voice.create(null);
        System.out.println("voice supports zh_CN: " + voice.isSupported("zh", "CN"));
    }
}
