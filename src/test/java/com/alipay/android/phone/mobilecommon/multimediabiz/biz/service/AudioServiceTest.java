package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.media.AudioManager;
import android.os.Looper;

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
import java.time.Duration;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class AudioServiceTest implements APAudioPlayCallback, APAudioRecordUploadCallback {
	private final Application app = RuntimeEnvironment.getApplication();
	private final MultimediaAudioServiceImpl svc = new MultimediaAudioServiceImpl();
	private final BlockingQueue<Object> heard = new LinkedBlockingQueue<>();

	@Before
	public void create() {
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
	public void playback() throws Exception {
		svc.startPlay(audio(), this, "chat");
		elapse(300);
		svc.pausePlay();
		elapse(500);
		assertFalse(svc.isPlaying());
		svc.resumePlay();
		elapse(100);
		assertEquals(400, svc.getPlayCurrentPosition());
		svc.stopPlay();
		assertNull(svc.getPlayingAudioInfo());
	}

	@Test
	public void recordAndUpload() throws Exception {
		svc.startRecord(this, "chat");
		elapse(200);
		svc.pauseRecord();
		elapse(900);
		svc.resumeRecord();
		svc.stopRecord();
		assertEquals(200, new File(((APAudioInfo) next()).savePath).length());
		assertTrue(new File(app.getCacheDir(), "cloud/" + ((APAudioUploadRsp) next()).cloudId).isFile());
		svc.startRecord(new APAudioInfo(), (APAudioRecordCallback) this, "chat");
		svc.cancelRecord();
		assertEquals("cancel", next());
	}

	@Test
	public void downloadAndCache() throws Exception {
		APAudioInfo remote = new APAudioInfo();
		remote.cloudId = svc.uploadRecordSync(audio(), "chat").cloudId;
		String path = svc.downloadAudio("https://127.0.0.1/a/" + remote.cloudId, "inbox").savePath;
		assertEquals(path, svc.getAudioPath(remote.cloudId));
		assertEquals(1, svc.downloadAudio("unknown", "inbox").retCode);
		svc.submitAudioDownloadTask(remote, heard::add, "inbox");
		assertEquals(path, ((APAudioDownloadRsp) next()).savePath);
		assertTrue(svc.convertToFormat(path, path + ".mp3").isFile());
		assertEquals(2, svc.deleteCache("inbox"));
		assertFalse(svc.checkAudioReady(remote));
	}

	@Test
	public void outputModeListeners() {
		APAudioPlayOutputModeChangeListener listener = heard::add;
		svc.registerAudioPlayOutputModeChangeListenr(listener);
		APAudioConfiguration earpiece = new APAudioConfiguration();
		earpiece.playOutputMode = 1;
		svc.setAudioConfiguration(earpiece);
		svc.unregisterAudioPlayOutputModeChangeListenr(listener);
		svc.setAudioConfiguration(new APAudioConfiguration());
		assertEquals("[1]", heard.toString());
	}

	@Test
	public void createAudioServiceByFormat() {
		assertTrue(svc.createAudioService(AudioFormat.MP3, null) instanceof MiniAlipayAudioManager);
		assertSame(svc, svc.createAudioService(null, null));
	}

	@Test
	public void hasHeadset() {
		assertFalse(svc.hasHeadset());
		app.getSystemService(AudioManager.class).setWiredHeadsetOn(true);
		assertTrue(svc.hasHeadset());
	}

	@Test
	public void recordAudioPermission() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		svc.requestRecordAudioPermission(activity);
		PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
		assertEquals("android.permission.RECORD_AUDIO", asked.requestedPermissions[0]);
		for (int code : new int[]{asked.requestCode, asked.requestCode + 1}) {
			for (int result : new int[]{0, -1}) { // granted, denied
				svc.onRequestPermissionsResult(code, null, new int[]{result}, activity, heard::add);
			}
		}
		assertEquals("[true, false]", heard.toString());
	}

	@Test
	public void destroyReleasesEngine() throws Exception {
		svc.startPlay(audio(), this, "chat");
		svc.destroy(null);
		assertEquals("[start, stop]", heard.toString());
	}

	private APAudioInfo audio() throws Exception {
		APAudioInfo info = new APAudioInfo();
		info.savePath = Files.write(new File(app.getCacheDir(), "a").toPath(), new byte[8]).toString();
		return info;
	}

	private static void elapse(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private Object next() throws InterruptedException {
		return heard.poll(5, TimeUnit.SECONDS);
	}

	public void onPlayStart(APAudioInfo info) { heard.add("start"); }
	public void onPlayStop(APAudioInfo info) { heard.add("stop"); }
	public void onPlayError(APAudioInfo info) { heard.add("error"); }
	public void onRecordFinished(APAudioInfo info) { heard.add(info); }
	public void onRecordCancel(APAudioInfo info) { heard.add("cancel"); }
	public void onUploadFinished(APAudioUploadRsp rsp) { heard.add(rsp); }
}
