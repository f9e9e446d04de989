package tw.gov.ralvinor.apps.qpesums.util

/**
 * The GIF89a encoder of GenGif: Glide's encoder (gifencoder-integration), which quantises each
 * frame to 256 colours and LZW-compresses it.
 */
internal class AnimatedGifEncoder : com.bumptech.glide.gifencoder.AnimatedGifEncoder()
