/*
 * Stand-in for the audiowave-progressbar library's AudioWaveView (rm.com.audiowave), which no registry
 * serves: a bar of wave chunks drawn from raw audio bytes, the played part in a stronger colour.
 * (rm/com/audiowave/R.java of the first commit stays as it is.)
 */
package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AudioWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private byte[] rawData = new byte[0];
    private float progress;
    private int waveColor = Color.rgb(0x15, 0x65, 0xC0);

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRawData(byte[] rawData) {
        this.rawData = rawData == null ? new byte[0] : rawData;
        invalidate();
    }

    /** The played share, 0 to 100. */
    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, 100f));
        invalidate();
    }

    public int getWaveColor() {
        return waveColor;
    }

    public void setWaveColor(int waveColor) {
        this.waveColor = waveColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int chunkWidth = 6;
        int chunks = Math.max(1, getWidth() / (chunkWidth * 2));
        float played = getWidth() * progress / 100f;
        for (int i = 0; i < chunks; i++) {
            float level = 0.15f;
            if (rawData.length > 0) {
                level = Math.max(level, Math.abs(rawData[i * rawData.length / chunks]) / 128f);
            }
            float left = i * chunkWidth * 2;
            float height = getHeight() * level;
            paint.setColor(waveColor);
            paint.setAlpha(left < played ? 255 : 90);
            canvas.drawRect(left, (getHeight() - height) / 2, left + chunkWidth, (getHeight() + height) / 2, paint);
        }
    }
}
