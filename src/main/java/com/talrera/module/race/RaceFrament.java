/*
 * Hosts the OpenGL race animation. onViewCreated sets up a GLES 3 texture view with a non-opaque
 * surface and a CoRenderText renderer. startGame stores the race result, resets the renderer,
 * hands it the result and switches the view to continuous rendering. When the renderer's animation
 * ends, the listener asks the hosting activity to show the stored result. onPause and onResume
 * forward to the GL view so it follows the fragment's lifecycle.
 */
package com.talrera.module.race;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrera.bean.RaceResult;
import com.talrera.fastwawa.R;
import com.talrera.module.base.CompatFragment2;
import com.talrera.module.race.opengl.CoRenderText;
import com.talrera.view.glview.GLTextureView;

public class RaceFrament extends CompatFragment2 {

    public GLTextureView glview;
    private CoRenderText renderText;

    private RaceResult raceResult;

    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The cast assumes this fragment sits inside OceanSportsActivity; raceResult is the
            // value saved by the latest startGame call.
            OceanSportsActivity activity = (OceanSportsActivity) getActivity();
            activity.showRaceResult(raceResult);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    @Override
    public void onPause() {
        super.onPause();
        glview.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        glview.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gn;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        glview = view.findViewById(R.id.ml);
        glview.setEGLContextClientVersion(3);
        glview.setOpaque(false);
        renderText = new CoRenderText(getContext());
        glview.setRenderer(renderText);
        renderText.setAnimationListener(animationListener);
        // render only on request until a race starts
        glview.setRenderMode(0);
    }

    public void startGame(RaceResult raceResult) {
        this.raceResult = raceResult;
        renderText.reset();
        // The listener is registered again after reset so it is attached for this race whatever
        // reset does to it.
        renderText.setAnimationListener(animationListener);
        renderText.setStart(raceResult);
        // render continuously while the race plays
        glview.setRenderMode(1);
    }
}
