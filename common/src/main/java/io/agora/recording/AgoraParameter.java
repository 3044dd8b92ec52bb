/*
 * Forwards key-based reads and writes of settings to a native parameter object through the handle
 * given at construction, which AgoraService.getAgoraParameter supplies only when it is nonzero.
 * Each setter returns the native status code, and each getter returns the native value unchanged.
 * Object and array values, and the single string of setParameters, travel as plain strings, so any
 * parsing happens in native code. After release the handle is 0, and later calls pass that 0 to
 * native code.
 */
package io.agora.recording;

public class AgoraParameter {
    public AgoraParameter(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public void release() {
        // No zero check is made here, so every call reaches native code, including a second call
        // after the handle was already cleared.
        nativeRelease(this.nativeHandle);
        this.nativeHandle = 0;
    }

    public int setBool(String key, boolean value) {
        return nativeSetBool(nativeHandle, key, value);
    }

    public int setInt(String key, int value) {
        return nativeSetInt(nativeHandle, key, value);
    }

    /**
     * Java has no unsigned int, so the value travels in the same signed int type that setInt uses.
     */
    public int setUInt(String key, int value) {
        return nativeSetUInt(nativeHandle, key, value);
    }

    public int setNumber(String key, double value) {
        return nativeSetNumber(nativeHandle, key, value);
    }

    public int setString(String key, String value) {
        return nativeSetString(nativeHandle, key, value);
    }

    public int setObject(String key, String value) {
        return nativeSetObject(nativeHandle, key, value);
    }

    public int setArray(String key, String value) {
        return nativeSetArray(nativeHandle, key, value);
    }

    public boolean getBool(String key) {
        return nativeGetBool(nativeHandle, key);
    }

    public int getInt(String key) {
        return nativeGetInt(nativeHandle, key);
    }

    public int getUInt(String key) {
        return nativeGetUInt(nativeHandle, key);
    }

    public double getNumber(String key) {
        return nativeGetNumber(nativeHandle, key);
    }

    public String getString(String key) {
        return nativeGetString(nativeHandle, key);
    }

    public String getObject(String key) {
        return nativeGetObject(nativeHandle, key);
    }

    /**
     * Unlike the other getters, this one takes a second string, args, which is handed to native
     * code along with the key.
     */
    public String getArray(String key, String args){
        return nativeGetArray(nativeHandle, key, args);
    }

    public int setParameters(String parameters) {
        return nativeSetParameters(nativeHandle, parameters);
    }

    public String convertPath(String filePath) {
        return nativeConvertPath(nativeHandle, filePath);
    }

    private long nativeHandle;

    private native void nativeRelease(long nativeHandle);

    private native int nativeSetBool(long nativeHandle, String key, boolean value);

    private native int nativeSetInt(long nativeHandle, String key, int value);

    private native int nativeSetUInt(long nativeHandle, String key, int value);

    private native int nativeSetNumber(long nativeHandle, String key, double value);

    private native int nativeSetString(long nativeHandle, String key, String value);

    private native int nativeSetObject(long nativeHandle, String key, String value);

    private native int nativeSetArray(long nativeHandle, String key, String value);

    private native boolean nativeGetBool(long nativeHandle, String key);

    private native int nativeGetInt(long nativeHandle, String key);

    private native int nativeGetUInt(long nativeHandle, String key);

    private native double nativeGetNumber(long nativeHandle, String key);

    private native String nativeGetString(long nativeHandle, String key);

    private native String nativeGetObject(long nativeHandle, String key);

    private native String nativeGetArray(long nativeHandle, String key, String args);

    private native int nativeSetParameters(long nativeHandle, String parameters);

    private native String nativeConvertPath(long nativeHandle, String filePath);
}
