/*
 * Decrypts a local AES/CTR file for ExoPlayer, building the CTR key stream itself from an AES/ECB
 * encryptor so that playback can begin at any position. open seeks the file, sets how many bytes
 * to serve and places the counter at the requested block. read XORs each file byte with the next
 * key-stream byte and moves to a new counter block every 16 bytes. close releases the file and
 * ends the transfer, so calls must come in the order open, read, close.
 */
package garvidor.companyapp.training.utils;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads a local file encrypted with AES/CTR/NoPadding. CTR lets playback start at any position:
 * the counter block for that position is computed from the IV, so seeking needs no reading from
 * the start of the file.
 */
public class EncryptedFileDataSource extends BaseDataSource {

    /**
     * AES block size in bytes; the counter and the key stream are one block each.
     */
    private static final int BLOCK = 16;

    private final SecretKeySpec keySpec;
    private final IvParameterSpec ivSpec;

    @Nullable
    private Uri uri;
    @Nullable
    private RandomAccessFile file;
    private long bytesRemaining;
    private boolean opened;

    private Cipher blockCipher;
    private final byte[] counter = new byte[BLOCK];
    private final byte[] keyStream = new byte[BLOCK];
    /**
     * Index of the next unused key-stream byte; 16 means the block is used up, and read makes a
     * new one before the next byte.
     */
    private int keyStreamPos;

    public EncryptedFileDataSource(SecretKeySpec keySpec, IvParameterSpec ivSpec) {
        // false marks the source as not network-backed for BaseDataSource.
        super(false);
        this.keySpec = keySpec;
        this.ivSpec = ivSpec;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        transferInitializing(dataSpec);
        try {
            // Only the URI path is used, so the URI must point to a file on local storage.
            file = new RandomAccessFile(dataSpec.uri.getPath(), "r");
            file.seek(dataSpec.position);
            long available = file.length() - dataSpec.position;
            if (available < 0) {
                throw new EOFException();
            }
            // Example: a 1000-byte file opened at 200 with an unset length serves 800 bytes; with
            // length 300 it serves 300.
            bytesRemaining = dataSpec.length == C.LENGTH_UNSET ? available : Math.min(dataSpec.length, available);
            // ECB in encrypt mode turns one counter block into one key-stream block, which is all
            // CTR needs; decrypting is the same XOR.
            blockCipher = Cipher.getInstance("AES/ECB/NoPadding");
            blockCipher.init(Cipher.ENCRYPT_MODE, keySpec);
            startCounterAt(dataSpec.position);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    /** counter = IV + position / 16 (128-bit big-endian), key stream skipped by position % 16. */
    private void startCounterAt(long position) throws GeneralSecurityException {
        byte[] iv = ivSpec.getIV();
        // The IV must be at least 16 bytes long, and only its first 16 are used.
        System.arraycopy(iv, 0, counter, 0, BLOCK);
        long add = position / BLOCK;
        int carry = 0;
        // Example: position 40 gives add 2, so a last IV byte of 0xFF becomes 0x01 and carries 1
        // into the byte before it.
        for (int i = BLOCK - 1; i >= 0; i--) {
            int sum = (counter[i] & 0xff) + (int) (add & 0xff) + carry;
            counter[i] = (byte) sum;
            carry = sum >>> 8;
            add >>>= 8;
        }
        nextKeyStream(false);
        // Set after nextKeyStream, which resets it to 0; at position 40 it becomes 8, which skips
        // the first 8 key-stream bytes.
        keyStreamPos = (int) (position % BLOCK);
    }

    private void nextKeyStream(boolean increment) throws GeneralSecurityException {
        if (increment) {
            for (int i = BLOCK - 1; i >= 0; i--) {
                // Adds one to the 128-bit counter from the last byte, stopping at the first byte
                // that does not wrap to 0.
                if (++counter[i] != 0) {
                    break;
                }
            }
        }
        blockCipher.doFinal(counter, 0, BLOCK, keyStream, 0);
        keyStreamPos = 0;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT;
        }
        // The cap by bytesRemaining keeps reads within the length fixed in open.
        int toRead = (int) Math.min(bytesRemaining, readLength);
        int read = file.read(buffer, offset, toRead);
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        try {
            for (int i = offset; i < offset + read; i++) {
                // A new block is made only when the next byte needs it, so a read that ends on a
                // block boundary computes no unused block.
                if (keyStreamPos == BLOCK) {
                    nextKeyStream(true);
                }
                buffer[i] ^= keyStream[keyStreamPos++];
            }
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        bytesRemaining -= read;
        bytesTransferred(read);
        return read;
    }

    @Nullable
    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        // The finally block drops the file and runs transferEnded even if closing throws; opened
        // keeps transferEnded from running for a close without open or for a second close.
        uri = null;
        try {
            if (file != null) {
                file.close();
            }
        } finally {
            file = null;
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }
}
