/*
 * Supplies ExoPlayer with EncryptedFileDataSource instances for AES/CTR files, each given the same
 * key, IV and optional transfer listener.
 */
package garvidor.companyapp.training.utils;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ExoPlayer DataSource.Factory for the downloaded AES/CTR files. The caller's Cipher names the
 * transformation; each source decrypts with the key and IV on its own so that it can seek.
 */
public class EncryptedFileDataSourceFactory implements DataSource.Factory {

    private final Cipher cipher;
    private final SecretKeySpec secretKeySpec;
    private final IvParameterSpec ivParameterSpec;
    @Nullable
    private final TransferListener listener;

    public EncryptedFileDataSourceFactory(Cipher cipher, SecretKeySpec secretKeySpec, IvParameterSpec ivParameterSpec,
                                          @Nullable TransferListener listener) {
        this.cipher = cipher;
        this.secretKeySpec = secretKeySpec;
        this.ivParameterSpec = ivParameterSpec;
        this.listener = listener;
    }

    @Override
    public DataSource createDataSource() {
        // A null cipher skips this check; a cipher whose algorithm does not start with AES/CTR, in
        // any letter case, is refused each time a source is requested, not at construction.
        if (cipher != null && !cipher.getAlgorithm().toUpperCase().startsWith("AES/CTR")) {
            throw new IllegalArgumentException("Only AES/CTR files are supported: " + cipher.getAlgorithm());
        }
        // The cipher itself is not handed over; each source builds its own, so sources keep
        // separate counter state.
        EncryptedFileDataSource dataSource = new EncryptedFileDataSource(secretKeySpec, ivParameterSpec);
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        return dataSource;
    }
}
