/*
 * Holds the settings for one encryption setup: a mode, a key string and a 32-byte salt for key
 * derivation. Callers fill it through the setters. getEncryptionString turns the mode into a
 * lowercase cipher name.
 */
package io.agora.recording;

import java.util.Arrays;

/**
 * The encryption configuration.
 */
public class EncryptionConfig {
  /**
   * The encryption mode. The default encryption mode
   * is AES 128-bit GCM2 encryption.
   */
  private Constants.EncryptionMode encryptionMode;

  /**
   * The encryption key.
   */
  private String encryptionKey;

  /**
   * 32 bytes of salt used for key derivation.
   */
  private byte[] encryptionKdfSalt;

  /**
   * Starts with mode AES_128_GCM2, no key and a new 32-byte salt array, so the salt length rule
   * holds from the start.
   */
  public EncryptionConfig() {
    this.encryptionMode = Constants.EncryptionMode.AES_128_GCM2;
    this.encryptionKey = null;
    this.encryptionKdfSalt = new byte[32];
  }

  public Constants.EncryptionMode getEncryptionMode() {
    return encryptionMode;
  }

  public void setEncryptionMode(Constants.EncryptionMode encryptionMode) {
    this.encryptionMode = encryptionMode;
  }

  public String getEncryptionKey() {
    return encryptionKey;
  }

  public void setEncryptionKey(String encryptionKey) {
    this.encryptionKey = encryptionKey;
  }

  /**
   * Returns the stored array itself, so writing into it changes this config.
   */
  public byte[] getEncryptionKdfSalt() {
    return encryptionKdfSalt;
  }

  public void setEncryptionKdfSalt(byte[] encryptionKdfSalt) {
    // Any length other than 32 is rejected; a null array fails here with NullPointerException. An
    // accepted array is kept by reference.
    if (encryptionKdfSalt.length != 32) {
      throw new IllegalArgumentException("encryptionKdfSalt must be 32 bytes long");
    }
    this.encryptionKdfSalt = encryptionKdfSalt;
  }

  /**
   * Get the cipher name of {@link EncryptionConfig#encryptionMode}.
   * @return the cipher name, "aes-128-gcm-2" for unmatched modes
   */
  public String getEncryptionString() {
    // MODE_END reaches the default branch and yields "aes-128-gcm-2". A null mode makes the switch
    // throw NullPointerException.
    switch (encryptionMode) {
      case AES_128_XTS:
        return "aes-128-xts";
      case AES_128_ECB:
        return "aes-128-ecb";
      case AES_256_XTS:
        return "aes-256-xts";
      case SM4_128_ECB:
        return "sm4-128-ecb";
      case AES_128_GCM:
        return "aes-128-gcm";
      case AES_256_GCM:
        return "aes-256-gcm";
      case AES_128_GCM2:
        return "aes-128-gcm-2";
      case AES_256_GCM2:
        return "aes-256-gcm-2";
      default:
        return "aes-128-gcm-2";
    }
  }

  @Override
  public String toString() {
    return "EncryptionConfig{" +
            "encryptionMode=" + encryptionMode +
            ", encryptionKey=\'" + encryptionKey + '\'' +
            ", encryptionKdfSalt=" + Arrays.toString(encryptionKdfSalt) +
            '}';
  }
}
