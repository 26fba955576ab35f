/*
 * Implements the MultimediaVideoService surface by forwarding to the VideoServiceImpl singleton,
 * so code that must go through the external video service reaches the same implementation.
 * onCreate registers the framework broadcast receiver and assigns videoService. Nearly every other
 * method passes its arguments to the same-named method there and returns its result. The short
 * overloads fill in null for width, height, compress level or extra and call the fuller form.
 * optimizeView, onRegionChangeEvent and onDestroy do nothing, and isCompressSupported returns
 * false.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaVideoService;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.video.CompressLevel;
import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaVideoServiceProtocol;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoDownloadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoEditor;
import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.APYuvConverter;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APAlbumVideoInfo;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoInfo;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoReq;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoUpReq;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoUploadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightPlayView;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightVideoPlayView;
import com.alipay.android.phone.mobilecommon.multimedia.widget.VideoPlayView;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.common.FRWBroadcastReceiver;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.framework.region.RegionChangeParam;

import java.io.File;
import java.util.ArrayList;

/***********************************************
 * 这个类是用来在封转APVideoService，SDK内部需要绕道通过外部的video服务时，需要通过这个类
 *
 *
 ************************************************/
@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
public class VideoServiceProxy extends MultimediaVideoService {

	/**
	 * Typed as the protocol interface, set only in onCreate and never reset. Each forwarding
	 * method dereferences it, so a call made before onCreate finds it null.
	 */
	APMultimediaVideoServiceProtocol videoService;
	@Override
	protected void onCreate(Bundle extras) {
		super.onCreate(extras);
		FRWBroadcastReceiver.register();
		// Points at the enum singleton, so every proxy instance shares one implementation and its
		// state.
		videoService = VideoServiceImpl.INS;
	}

	/**
	 * Does nothing, and videoService keeps its reference after destruction.
	 */
	@Override
	protected void onDestroy(Bundle extras) {


	}


	/**
	 * Passes null width and height to the full overload below, and the flag argument takes the
	 * bizType position.
	 */
	@Override
	public void loadVideoThumb(String cacheId, View targetView, Drawable defaultPic, APImageDownLoadCallback downLoadCallback, String flag) {
		loadVideoThumb(cacheId, targetView, null, null, defaultPic, downLoadCallback, flag);
	}

	/**
	 * All seven arguments go to the implementation unchanged, including the null sizes from the
	 * short form.
	 */
	@Override
	public void loadVideoThumb(String cacheId, View targetView, Integer width, Integer height, Drawable defaultPic, APImageDownLoadCallback callback, String bizType) {
		videoService.loadVideoThumb( cacheId, targetView,width, height,  defaultPic,  callback,  bizType);
	}


	@Override
	public void loadShortVideo(String videoFileId, SightVideoPlayView videoPlayView, Drawable defaultPic, APVideoDownloadCallback videoDownLoadCallback,
	                           boolean needDownLoadPic, String bizType) {
		// Same defaulting as loadVideoThumb: null width and height, with the other arguments
		// unchanged.
		loadShortVideo(videoFileId, videoPlayView, null,null,defaultPic, videoDownLoadCallback,  needDownLoadPic,  bizType);
	}

	@Override
	public void loadShortVideo(String videoFileId, SightVideoPlayView videoPlayView, Integer width, Integer height, Drawable defaultPic, APVideoDownloadCallback videoDownLoadCallback,
	                           boolean needDownLoadPic, String bizType) {
		videoService.loadShortVideo( videoFileId,  videoPlayView, width,height, defaultPic,  videoDownLoadCallback,
				needDownLoadPic,  bizType);
	}

	/**
	 * videoFileId and the Bundle of parameters go straight through, and the URL string comes from
	 * the implementation.
	 */
	@Override
	public String buildUrl(String videoFileId, Bundle params) {
		return videoService.buildUrl(videoFileId, params);
	}

	@Override
	public void burnFile(String path) {
		videoService.burnFile(path);
	}

	/**
	 * The int result code from the implementation is returned as is, with no interpretation added
	 * here.
	 */
	@Override
	public int checkVideoTransmissible(String path) {
		return videoService.checkVideoTransmissible(path);
	}

	@Override
	public void startPlay(String videoId, SightVideoPlayView videoPlayView) {
		videoService.startPlay(videoId, videoPlayView);
	}

	@Override
	public void downloadVideo(String videoFileId, APVideoDownloadCallback downloadCallback, String flag) {
		videoService.downloadVideo(videoFileId, downloadCallback,flag);
	}

	@Override
	public void cancelDownload(String videoId) {
		videoService.cancelDownload(videoId);
	}

	@Override
	public void cancelUpload(String videoId) {
		videoService.cancelUpload(videoId);
	}

	@Override
	public int saveVideo(String videoFileId, File targetDir) {
		return videoService.saveVideo(videoFileId, targetDir);
	}

	/**
	 * isNeedUpdateSo, loadLibrary, loadNecessaryLibs and updateSo all forward, and the proxy holds
	 * none of the library-loading state.
	 */
	@Override
	public boolean isNeedUpdateSo() {
		return videoService.isNeedUpdateSo();
	}

	@Override
	public void loadLibrary(String libName) {
		videoService.loadLibrary(libName);
	}

	@Override
	public void loadNecessaryLibs() {
		videoService.loadNecessaryLibs();
	}

	@Override
	public void updateSo(APFileDownCallback callback) {
		videoService.updateSo(callback);
	}

	/**
	 * Ignores both the list view and the listener. No scroll handling is attached and nothing
	 * reaches videoService.
	 */
	@Override
	public void optimizeView(AbsListView listView, AbsListView.OnScrollListener listener) {

	}

	@Override
	public APYuvConverter createYuvConverter() {
		return videoService.createYuvConverter();
	}

	/**
	 * Returns the implementation's response directly while also passing the callback along.
	 */
	@Override
	public APVideoDownloadRsp loadShortVideoSync(String fullVideoId, APVideoDownloadCallback videoDownLoadCallback, String flag) {
		return videoService.loadShortVideoSync(fullVideoId, videoDownLoadCallback,flag);
	}

	/**
	 * Supplies null compressLevel and null extra to the four-argument form, leaving their meaning
	 * to the implementation.
	 */
	@Override
	public APAlbumVideoInfo compressVideo(String srcFilePath, String destFilePath) {
		return compressVideo(srcFilePath, destFilePath, null, null);
	}


	@Override
	public APAlbumVideoInfo compressVideo(String srcFilePath, String destFilePath, CompressLevel compressLevel, Bundle extra) {
		return videoService.compressVideo(srcFilePath, destFilePath, compressLevel, extra);
	}


	/**
	 * The predicted size is whatever long value the implementation computes for the path and
	 * level.
	 */
	@Override
	public long predictVideoCompressSize(String srcFilePath, CompressLevel level) {
		return videoService.predictVideoCompressSize(srcFilePath, level);
	}

	@Override
	public boolean supportVideoEdit(Bundle childBundle) {
		return videoService.supportVideoEdit(childBundle);
	}

	/**
	 * Not an override. Returns false for any path and level without consulting videoService.
	 */
	public boolean isCompressSupported(String srcFilePath, String compressLevel) {
		return false;
	}

	@Override
	public SightCameraView createCameraView(Context context, CameraParams cameraParams) {
		return videoService.createCameraView(context, cameraParams);
	}

	/**
	 * Passes the tag along with the context and params to the implementation's three-argument
	 * form.
	 */
	@Override
	public SightCameraView createCameraView(Object video_tag, Context context, CameraParams cameraParams) {
		return videoService.createCameraView(video_tag,context,cameraParams);
	}








	@Override
	public String getVideoThumbnail(String srcFile, String destFile){

		return videoService.getVideoThumbnail(srcFile,  destFile);

	}


	/**
	 * cameraParams is ignored, and the result comes from the same call that createVideoPlayView
	 * makes.
	 */
	public VideoPlayView.VideoSurfaceView createVideoSurfaceView(Context context, CameraParams cameraParams) {
		return videoService.createVideoPlayView(context);
	}



	/**
	 * cameraParams is ignored. The call goes through this class's createPlayView, which forwards
	 * to videoService.createPlayView.
	 */
	public SightPlayView createPlayViewWithParams(Context context,  CameraParams cameraParams) {
		return createPlayView(context);
	}


	/**
	 * Region changes have no effect here, and the event is dropped.
	 */
	public void onRegionChangeEvent(int updateEvent, @NonNull  RegionChangeParam regionChangeParam) {

	}

	@Override
	public VideoPlayView.VideoSurfaceView createVideoPlayView(  final Context context){
		return videoService.createVideoPlayView(context);
	}


	@Override
	public SightPlayView createPlayView( Context context){
		return videoService.createPlayView(context);
	}




	/**
	 * Lazy, URL and plain play views are each created by the matching implementation factory, one
	 * call per view.
	 */
	@Override
	public SightPlayView createLazyPlayView( Context context){
		return videoService.createLazyPlayView(context);
	}

	@Override
	public SightPlayView createUrlPlayView( Context context){
		return videoService.createUrlPlayView(context);
	}

	/**
	 * maxSize is passed through without any range check here.
	 */
	@Override
	public ArrayList<APVideoInfo> getRecentVideo(int maxSize){
		return videoService.getRecentVideo(maxSize);
	}


	@Override
	public void deleteShortVideo( final String videoId){
		videoService.deleteShortVideo(videoId);
	}



	/**
	 * Returns the implementation's task model for the id, and the proxy keeps no copy of it.
	 */
	@Override
	public APMultimediaTaskModel getVideoDownloadStatus(String videoId){
		return videoService.getVideoDownloadStatus(videoId);
	}



	@Override
	public APVideoEditor getVideoEditor( final String bizType, String path) {
		return videoService.getVideoEditor(bizType, path);
	}

	@Override
	public APVideoInfo parseVideoInfo(String path) {
		return videoService.parseVideoInfo(path);
	}

	/**
	 * The path lookups for both video and thumbnail go to the implementation, and the proxy keeps
	 * no id-to-path data of its own.
	 */
	@Override
	public String getVideoPathById(String videoId) {
		return videoService.getVideoPathById(videoId);
	}

	@Override
	public String getThumbPathById(String videoId) {
		return videoService.getThumbPathById(videoId);
	}

	@Override
	public boolean isVideoAvailable(String videoId) {
		return videoService.isVideoAvailable(videoId);
	}

	@Override
	public void uploadAlbumVideo(String path, APVideoUploadCallback apVideoUploadCallback, String bizType) {
		videoService. uploadAlbumVideo( path,  apVideoUploadCallback, bizType);
	}

	@Override
	public APVideoUploadRsp uploadAlbumVideoSync(String path, APVideoUploadCallback apVideoUploadCallback, String bizType) {
		return videoService.uploadAlbumVideoSync(path, apVideoUploadCallback, bizType);
	}

	/**
	 * Each of the three loadAlbumVideo overloads forwards to its counterpart. Unlike
	 * loadVideoThumb, none of them fills in defaults.
	 */
	@Override
	public void loadAlbumVideo(String videoId, ImageView imageView, Drawable drawable, APImageDownLoadCallback apImageDownLoadCallback, String bizType) {
		videoService.loadAlbumVideo(videoId, imageView, drawable, apImageDownLoadCallback,  bizType);
	}

	@Override
	public void loadAlbumVideo(String videoId, ImageView targetView, Integer width, Integer height, Drawable defaultPic, APImageDownLoadCallback downLoadCallback, String flag) {
		videoService.loadAlbumVideo( videoId,targetView, width, height,defaultPic, downLoadCallback,
				flag);
	}

	@Override
	public void loadAlbumVideo(APVideoReq apVideoReq, ImageView imageView, String bizType) {
		videoService.loadAlbumVideo(apVideoReq, imageView, bizType);

	}

	/**
	 * Upload and load calls that return a response pass the implementation's response back
	 * unchanged.
	 */
	@Override
	public APVideoUploadRsp uploadShortVideoSync(String path, APVideoUploadCallback apVideoUploadCallback, String bizType) {
		return videoService.uploadShortVideoSync(path, apVideoUploadCallback, bizType);
	}

	@Override
	public APVideoUploadRsp uploadVideo(APVideoUpReq apVideoUpReq) {
		return videoService.uploadVideo(apVideoUpReq);
	}

	@Override
	public APVideoDownloadRsp loadShortVideo(APVideoReq apVideoReq, SightVideoPlayView sVideoPlayView, String bizType) {
		return videoService.loadShortVideo(apVideoReq,sVideoPlayView,bizType);
	}

	/**
	 * The context-only form forwards to the implementation's one-argument overload, not to the
	 * CameraParams form.
	 */
	@Override
	public SightCameraView createCameraView(Context context) {
		return videoService.createCameraView(context);
	}
}
