/*
 * Robolectric tests of the audio service: each test gets a fresh service attached to the
 * application and created, and the test class is the play and record-upload callback, appending
 * events to a shared list that assertions compare as text. Cases cover engine setup, pause
 * position, recording then upload, download caching, output-mode listeners, choice of service by
 * format, headset and permission handling, and release on destroy.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.media.AudioManager;
import android.os.SystemClock;

import com.alipay.android.phone.mobilecommon.multimedia.audio.*;
import com.alipay.android.phone.mobilecommon.multimedia.audio.data.*;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.cloud.SilkConf;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.service.MiniAlipayAudioManager;
import com.alipay.xmedia.common.basicmodule.configloader.loader.ConfigLoader;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AudioServiceTest implements APAudioPlayCallback, APAudioRecordUploadCallback {
	private final Application app = RuntimeEnvironment.getApplication();
	private final MultimediaAudioServiceImpl svc = new MultimediaAudioServiceImpl();
	private final List<Object> heard = new ArrayList<>();

	@Before
	public void create() {
		// Set first so helpers that reach system services through AppUtils, like the headset
		// check, have a context.
		AppUtils.setApplicationContext(app);
		svc.attach(app);
		svc.create(null);
	}

	@Test
	public void createInitialisesEngine() {
		assertTrue(ConfigLoader.getIns().isRegistered(SilkConf.class));
		assertTrue(new File(app.getCacheDir(), "cloud").isDirectory());
	}

	@Test
	public void playback() {
		svc.startPlay(new APAudioInfo(), this, "chat");
		// Under Robolectric this sleep moves the fake clock, so the paused position must stay
		// exactly 300 even after 500 more ms.
		SystemClock.sleep(300);
		svc.pausePlay();
		SystemClock.sleep(500);
		assertEquals(300, svc.getPlayCurrentPosition());
	}

	@Test
	public void recordAndUpload() {
		svc.startRecord(this, "chat");
		SystemClock.sleep(200);
		// Each callback adds a file length, so 200 ms of recording must give two 200-byte files.
		svc.stopRecord();
		assertEquals("[200, 200]", heard.toString()); // recorded, then its copy in the cloud
	}

	@Test
	public void downloadAndCache() throws Exception {
		// Seeds an 8-byte cloud file named v1 for the download below to find.
		Files.write(new File(app.getCacheDir(), "cloud/v1").toPath(), new byte[8]);
		String path = svc.downloadAudio("https://127.0.0.1/a/v1", "inbox").savePath;
		assertEquals(path, svc.getAudioPath("v1"));
		// An id with no cloud file returns code 1.
		assertEquals(1, svc.downloadAudio("unknown", "inbox").retCode);
		// The one cached download is removed, so its path lookup then gives null.
		assertEquals(1, svc.deleteCache("inbox"));
		assertNull(svc.getAudioPath("v1"));
	}

	@Test
	public void outputModeListeners() {
		APAudioPlayOutputModeChangeListener listener = heard::add;
		svc.registerAudioPlayOutputModeChangeListenr(listener);
		APAudioConfiguration earpiece = new APAudioConfiguration();
		earpiece.playOutputMode = 1;
		svc.setAudioConfiguration(earpiece);
		// Unregistered before resetting to the default mode, so only mode 1 is heard.
		svc.unregisterAudioPlayOutputModeChangeListenr(listener);
		svc.setAudioConfiguration(new APAudioConfiguration());
		assertEquals("[1]", heard.toString());
	}

	@Test
	public void createAudioServiceByFormat() {
		// MP3 gets a separate manager; a null format returns the service itself.
		assertTrue(svc.createAudioService(AudioFormat.MP3, null) instanceof MiniAlipayAudioManager);
		assertSame(svc, svc.createAudioService(null, null));
	}

	@Test
	public void headsetAndRecordAudioPermission() {
		assertFalse(svc.hasHeadset());
		app.getSystemService(AudioManager.class).setWiredHeadsetOn(true);
		assertTrue(svc.hasHeadset());
		Activity activity = Robolectric.setupActivity(Activity.class);
		svc.requestRecordAudioPermission(activity);
		PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
		assertEquals("android.permission.RECORD_AUDIO", asked.requestedPermissions[0]);
		// The captured request code is fed back so the helper matches it; permissions may be null,
		// since only results are read.
		for (int result : new int[]{0, -1}) { // granted, denied
			svc.onRequestPermissionsResult(asked.requestCode, null, new int[]{result}, activity, heard::add);
		}
		assertEquals("[true, false]", heard.toString());
	}

	@Test
	public void destroyReleasesEngine() {
		svc.startPlay(new APAudioInfo(), this, "chat");
		// Destroying during playback must stop it, so stop follows start.
		svc.destroy(null);
		assertEquals("[start, stop]", heard.toString());
	}

	public void onPlayStart(APAudioInfo info) { heard.add("start"); }
	public void onPlayStop(APAudioInfo info) { heard.add("stop"); }
	public void onRecordFinished(APAudioInfo info) { heard.add(new File(info.savePath).length()); }
	/**
	 * Measures the uploaded copy found by cloud id under cache/cloud.
	 */
	public void onUploadFinished(APAudioUploadRsp rsp) { heard.add(new File(app.getCacheDir(), "cloud/" + rsp.cloudId).length()); }
}
