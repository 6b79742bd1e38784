/*
 * Renders a short MP4 by capturing a layout frame by frame into an encoder inherited from
 * RenderEngine. The constructor picks a resolution preset. Then init, reached through setSource,
 * names the output file and takes one of two paths: it renders over the animated layout alone, or
 * it starts extracting video frames and, five seconds later, shows them one by one behind the
 * layout. Each render loop runs on a Handler and reposts itself for every frame. It reports
 * progress, and finally the output file, through interfaceRenderEngine, then restores the frame
 * width. Text animations start on both text views just before capture begins.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor.Render;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.selvolor.elangosaravanan.GlitchSelvolor.Main2Activity;
import com.selvolor.elangosaravanan.GlitchSelvolor.R;
import com.selvolor.elangosaravanan.GlitchSelvolor.Support.Glitchtext;
import com.selvolor.elangosaravanan.GlitchSelvolor.Support.Global;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Renderer extends RenderEngine {

    private static final String TAG = "Renderer";
    private MediaPlayer mediaPlayer;

    public Context context;
    public FrameLayout frameLayout;

    private String videoPath;

    public ImageView imageView;
    public LottieAnimationView bgAnimationView, animationView;

    /**
     * Width-height pairs in pixels. The height at index 1 is what setFrameResolution receives as
     * the frame width, e.g. 1920 for the 1080 preset.
     */
    private static int[] RES_FHD = {1080, 1920};
    private static int[] RES_HD = {720, 1280};
    private static int[] RES_SD = {540, 960};
    private int[] RES_CURRENT;
    /**
     * Holds the latest frame count of the video-background loop, from 1 up to 210. The image-only
     * loop never changes it.
     */
    public int process;

    public Glitchtext textView1;
    public TextView textView2;

    private RenderMode renderMode;

    public void setRenderMode(RenderMode renderMode) {
        this.renderMode = renderMode;
    }

    public Renderer(Context context, FrameLayout frameLayout, ImageView imageView, LottieAnimationView bgAnimationView, LottieAnimationView animationView, String videoPath, int mode, Glitchtext textView1, TextView textView2) {
        this.context = context;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.bgAnimationView = bgAnimationView;
        this.animationView = animationView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.videoPath = videoPath;

        // Only 540, 720 and 1080 select a preset. Any other mode leaves RES_CURRENT null, and that
        // null is what setResolution and the later RES_CURRENT[1] lookup receive.
        if (mode == 540) {
            RES_CURRENT = RES_SD;
        } else if (mode == 720) {
            RES_CURRENT = RES_HD;
        } else if (mode == 1080) {
            RES_CURRENT = RES_FHD;
        }
    }

    public void setSource(File folder) {
        init(folder);
    }

    @Override
    public void init(final File folder) {
        Log.i(TAG, "Generating movie...");
        // The resolution goes to the inherited engine before either path prepares its encoder.
        setResolution(RES_CURRENT);
        // The name is SelvoLor_ plus a two-digit year, month, day, hour, minute and second, then
        // .mp4. Two renders started in the same second into one folder therefore get the same
        // name.
        final String filePath = new SimpleDateFormat("'SelvoLor_'yyMMddHHmmss'.mp4'").format(new Date());

        if (videoPath != null) {
            Log.i(TAG, "init: have video path");
            extractFramesFromVideo(context, videoPath);

            // Rendering waits a fixed 5000 ms after extraction is started. Any frame file not
            // present when the loop reaches it is skipped by the file check there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        generateMovieWithVideoBackground(new File(folder, filePath));
                        Log.i(TAG, "Movie generation complete");
                    } catch (Exception e) {
                        // Only exceptions thrown while starting the render reach this catch.
                        // Errors inside the posted frame loop happen later on the Handler and are
                        // not caught here.
                        showAlertDialog("Rendering error", "Movie generation FAILED\nTry another phone that has newer version of android");
                        Log.e(TAG, "Movie generation FAILED", e);
                    }
                }
            }, 5000);

        } else {
            try {
                generateMovie(new File(folder, filePath));
                Log.i(TAG, "Movie generation complete");
            } catch (Exception e) {
                showAlertDialog("Rendering error", "Movie generation FAILED\nTry another phone that has newer version of android");
                Log.e(TAG, "Movie generation FAILED", e);
            }
        }
    }

    /**
     * Builds and shows a one-button dialog on context, so context must be able to host a dialog,
     * such as an Activity.
     */
    public void showAlertDialog(String title, String msg) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(title);
        alert.setMessage(msg);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface alert, int which) {
                alert.dismiss();
            }
        });

        AlertDialog userconn = alert.create();
        userconn.show();
    }

    // function to generate movie using the animation
    public void generateMovie(final File moviePath) throws IOException {

        // Widens the frame to the preset height, e.g. 1920 for mode 1080, for the whole capture.
        // The end of the loop resets it.
        setFrameResolution(RES_CURRENT[1]);
        setAnimation_wthimage();
        try {
            prepareEncoder(moviePath);
            // A no-argument Handler binds to the calling thread's Looper, so this must be called
            // from a thread that has one. Every frame then runs on that thread.
            final Handler handler = new Handler();
            handler.post(new Runnable() {
                // The counter lives inside the Runnable, so each render keeps its own count.
                int count = 0;

                @Override
                public void run() {
                    // Pulls pending encoder output before the next frame is submitted.
                    drainEncoder(false);
                    generateFrame(renderer(frameLayout));


                    count++;
                    // Trace: the first run captures a frame and count becomes 1. The run that
                    // raises count to 211 has already captured its frame, so 211 frames are
                    // submitted before the encoder is finished.
                    if(count<=210) {
                        // Reposting with zero delay hands control back to the message queue
                        // between frames. This lets the layout and the text animations advance
                        // before the next capture.
                        handler.postDelayed(this, 0);
                        float perc = calcFramePercentage(count, 210);
                        if (interfaceRenderEngine != null)
                            interfaceRenderEngine.onProgressChange(perc);
                        return;

                    }

                    // The true flag marks end of stream before release. Width -1 equals
                    // ViewGroup.LayoutParams.MATCH_PARENT.
                    drainEncoder(true);
                    releaseEncoder();
                    setFrameResolution(-1);

                    if (interfaceRenderEngine != null)
                        interfaceRenderEngine.onRendered(moviePath);

                    Toast.makeText(context, "Video path: " + moviePath.getAbsolutePath(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (IOException e) {
            // No frame is posted, so the failure goes on to init, which shows the alert.
            e.printStackTrace();
            throw e;
        }
    }

//    function to set the width of the frame
    public void setFrameResolution(int r) {

        // The cast requires frameLayout's parent to be a ConstraintLayout; any other parent type
        // throws ClassCastException.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
        params.width = r;
        frameLayout.setLayoutParams(params);
    }

//    function to generate movie using video
    public void generateMovieWithVideoBackground(final File moviePath) throws IOException {

        setFrameResolution(RES_CURRENT[1]);
        setAnimation_wthvideo();
        imageView.setVisibility(View.VISIBLE);
        Log.i(TAG, "generateMovieWithVideoBackground: " + moviePath.getAbsolutePath());
        prepareEncoder(moviePath);

        // Frames are read from this folder as temp_img plus the count, so output frame 0 uses
        // temp_img0.jpg and frame 5 uses temp_img5.jpg.
        final String tempDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp_selvolor";

        final Handler handler = new Handler();

        handler.post(new Runnable() {

            int count = 0;

            @Override
            public void run() {

                drainEncoder(false);

//                only show the frame if it was extracted from the video
                String tempImagePath = tempDir + "/temp_img" + count + ".jpg";
                File imgFile = new File(tempImagePath);
                // When a file is missing, the image view keeps its previous bitmap, so that output
                // frame repeats the last image shown.
                if (imgFile.isFile()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(tempImagePath);
                    imageView.setImageBitmap(myBitmap);
                }

                generateFrame(renderer(frameLayout));

                count++;
                if(count<=210) {
                    // Set only while more frames remain, so after the last capture it stays at
                    // 210.
                    process = count;
                    handler.postDelayed(this, 0);

                    float perc = calcFramePercentage(count, 210);
                    if (interfaceRenderEngine != null)
                        interfaceRenderEngine.onProgressChange(perc);

                    return;
                }

                // Cleanup runs only after the final frame. Deleting the extracted images keeps a
                // later render from finding stale files under the same names.
                imageView.setVisibility(View.INVISIBLE);
                deleteAllFilesFromDir(new File(tempDir));

                drainEncoder(true);
                releaseEncoder();
                setFrameResolution(-1);
                if (interfaceRenderEngine != null)
                    interfaceRenderEngine.onRendered(moviePath);

                Toast.makeText(context, "Video path: " + moviePath.getAbsolutePath(), Toast.LENGTH_LONG).show();
            }
        });
    }

    void setAnimation_wthvideo(){

        // Each text's effect is chosen by a static position in Main2Activity indexing
        // Global.arrayList_tech, so both positions must be within the list. Both effects run for
        // 5000 ms while capture proceeds.
        Techniques techniques = Global.arrayList_tech.get(Main2Activity.position_new);
        Techniques techniques1 = Global.arrayList_tech.get(Main2Activity.position_new2);
        Log.d("position_final_render",""+ Main2Activity.position_new);
        Log.d("position_final2_render",""+ Main2Activity.position_new2);
        YoYo.with(techniques)
                .duration(5000)
                .playOn(textView1);
        YoYo.with(techniques1)
                .duration(5000)
                .playOn(textView2);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
        Animation animation_end_slide_right = AnimationUtils.loadAnimation(context, R.anim.slide_in_rifht);
    }

    void setAnimation_wthimage(){
        // Starts the same two text animations as setAnimation_wthvideo. The image-only path calls
        // this right after widening the frame.
        Techniques techniques = Global.arrayList_tech.get(Main2Activity.position_new);
        Techniques techniques1 = Global.arrayList_tech.get(Main2Activity.position_new2);
        Log.d("position_final_render",""+ Main2Activity.position_new);
        Log.d("position_final2_render",""+ Main2Activity.position_new2);
        YoYo.with(techniques)
                .duration(5000)
                .playOn(textView1);
        YoYo.with(techniques1)
                .duration(5000)
                .playOn(textView2);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
        Animation animation_end_slide_right = AnimationUtils.loadAnimation(context, R.anim.slide_in_rifht);
    }

}
