/*
 * Carries out the success path of a video's thumbnail download; ThumbDownloadCallback.onSucc
 * creates it with itself as owner to supply the request context. A result for a reused view ends
 * as an error. Otherwise the thumbnail is reported, and then either a full video download starts
 * or the video id stops being tracked in mStatus.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoReq;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * 图片下载完成结果回调任务
 */
@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
class ThumbDownloadTask implements Runnable {
    final ThumbDownloadCallback owner;
    final APImageDownloadRsp imageRsp;

    ThumbDownloadTask(ThumbDownloadCallback owner, APImageDownloadRsp imageRsp) {
        this.owner = owner;
        this.imageRsp = imageRsp;
    }

    @Override
    public void run() {

        // If the target view has been reused for another item, the thumbnail is stale. The
        // callback gets an error with retCode REUSE instead of success, and the status entry is
        // cleared.
        if (owner.service.checkViewReused(owner.imageTask)) {
            if (owner.downloadCallback != null) {
                APVideoDownloadRsp rsp = new APVideoDownloadRsp();
                rsp.from(imageRsp);
                rsp.setFullVideoId(owner.videoId);
                rsp.setRetCode(APImageRetMsg.RETCODE.REUSE.ordinal());
                owner.downloadCallback.onDownloadError(rsp);
            }
            owner.service.mStatus.remove(owner.videoId);
            return;
        }
        // Thumbnail completion is signalled before any video download begins, so the callback sees
        // the thumbnail first.
        if (owner.downloadCallback != null) {
            APVideoDownloadRsp rsp = new APVideoDownloadRsp();
            rsp.from(imageRsp);
            rsp.setFullVideoId(owner.videoId);
            owner.downloadCallback.onThumbDownloadFinished(rsp);
        }
        if (owner.req.isForceVideo()) {
            // The wrapper callback is set on a clone, not on owner.req. mStatus keeps the id
            // because the download continues.
            APVideoReq videoReq = owner.req.clone();
            VideoServiceImpl.VideoDownloadCallbackWrapper callback =
                    owner.service.new VideoDownloadCallbackWrapper(owner.downloadCallback, owner.imageTask);
            videoReq.setVideoDownloadCallback(callback);
            owner.service.downloadVideo(videoReq);
        } else {
            // Without forceVideo the thumbnail is the whole job, so tracking of the id ends here.
            owner.service.mStatus.remove(owner.videoId);
        }

    }

}
