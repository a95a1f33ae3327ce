/*
 * Groups a codec configuration with four codecs. The constructor sets each of them once, and
 * callers read them through public final fields.
 */
package app.core;

public class ImageCodecs {

  public final CodecConfig config;
  public final Codec codec;
  public final Codec codecB;
  public final Codec codecC;
  public final Codec codecD;

  public ImageCodecs(
      CodecConfig config,
      Codec codec,
      Codec codecB,
      Codec codecC,
      Codec codecD) {
    this.config = config;
    this.codec = codec;
    this.codecB = codecB;
    this.codecC = codecC;
    this.codecD = codecD;
  }
}
