/*
 * Shows a pdf as a vertical list of page images. onCreate opens the fixed file read-only and
 * builds a PdfRenderer on it, finishing with a message if either step fails. PageAdapter then
 * renders one bitmap per page as pages are bound, and onDestroy closes the renderer and its
 * descriptor.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Reads the decrypted copy of a downloaded pdf (&lt;local pdf folder&gt;/namePdfFile.pdf, written by
 * Adapter_Offline_Files) page by page with the platform PdfRenderer. The offline file lists delete that
 * copy when they come back to the front.
 */
public class Pdfact extends AppCompatActivity {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Both stay null when opening fails; the descriptor can be open while renderer is null if only
     * the PdfRenderer constructor threw.
     */
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        ButterKnife.bind(this);
        tv_title.setText("فایل متنی");
        File file = new File(Global.getProviderFindFile(this).getLocalDirFilePdf() + "/namePdfFile.pdf");
        try {
            // A missing file throws FileNotFoundException, which the IOException catch below also
            // handles.
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException e) {
            Toast.makeText(this, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();
            finish();
            // Returning here skips setting the adapter, whose methods would otherwise use a null
            // renderer.
            return;
        }
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(new PageAdapter());
    }

    @OnClick(R.id.iv_back)

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        try {
            // The renderer is closed before the descriptor it reads from.
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /** One image per page, rendered at the list's width. */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView page = new ImageView(parent.getContext());
            page.setAdjustViewBounds(true);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // This margin is in plain pixels, not dp.
            params.bottomMargin = 8;
            page.setLayoutParams(params);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // ImageView.
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // PdfRenderer allows only one open page at a time, so the close below must run before
            // the next bind opens another page.
            PdfRenderer.Page page = renderer.openPage(position);
            // The list is 0 wide until it has been laid out, so the larger of its width and
            // Global.getSizeScreen is used.
            int width = Math.max(rvList.getWidth(), Global.getSizeScreen(Pdfact.this));
            // Keeps the page's aspect ratio using integer division: a 612 x 792 page at width 1080
            // gives 1080 * 792 / 612 = 1397 px.
            int height = width * page.getHeight() / page.getWidth();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Filled white first because render draws over the existing pixels, and a new ARGB
            // bitmap is transparent.
            bitmap.eraseColor(Color.WHITE);
            // A null clip and a null transform scale the whole page to fill the bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            return renderer.getPageCount();
        }
    }
}
