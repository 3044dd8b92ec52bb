package io.agora.recording;

/**
 * All three callbacks default to empty bodies, so an observer implements only the frame kinds it
 * handles.
 */
public interface IRecorderVideoFrameObserver {
    /**
     * 当开启「配置直播录制画布视频流布局」后，该回调会返回远端用户或本地的 YUV 画面原始数据。
     *
     * 此回调方法为同步回调，请勿在该回调方法中直接获取 VideoFrame 数据帧并抛出至子线程、或在子线程直接访问 VideoFrame 数据(如调用 {@link VideoFrame#getBuffer()} 方法获取原始 YUV 数据)，否则该回调会因为获取不到原始数据而被阻塞也无法输出 VideoFrame 数据帧。
     * 如果要在子线程保存该回调返回的 VideoFrame 数据帧信息，请调用 {@link VideoFrame#track()} 增加引用计数，否则无法在子线程渲染该 VideoFrame 数据帧。
     * 使用完该回调返回的 VideoFrame 数据帧后，请调用 {@link VideoFrame#release()} 手动释放该数据帧，减少引用计数。
     * @param channelId 频道名
     * @param uid 用户 ID
     * @param videoFrame {@link VideoFrame}
     */
    default void onYuvFrameCaptured(String channelId, String uid, VideoFrame videoFrame) {

    }

    /**
     * The encoded bytes arrive in imageBuffer, and frameInfo describes them: size, type,
     * timestamps.
     */
    default void onEncodedFrameReceived(String channelId, String uid, byte[] imageBuffer, EncodedVideoFrameInfo frameInfo) {
    }

    default void onJPGFileSaved(String channelId, String uid, String filePath) {
    }
}
