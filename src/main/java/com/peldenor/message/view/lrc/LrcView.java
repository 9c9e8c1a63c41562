/*
 * Lyric display that follows a MediaPlayer: each draw reads the playback position, picks the line
 * whose time span holds it, draws that line highlighted and later lines in the normal colour, then
 * scrolls so the current line sits at the vertical centre. onDraw schedules another draw every 100
 * ms, so the view keeps polling the player while it is shown. Text is placed from the middle of
 * the view downward, lineHeight apart, and scrolling moves the content rather than the text
 * positions.
 */
package com.peldenor.message.view.lrc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.peldenor.message.R;

import java.util.ArrayList;
import java.util.List;

import lyrics.LrcLine;

/**
 * Lrc歌词展示View
 */
public class LrcView extends View {

    /**
     * 歌词集合
     */
    private List<LrcLine> lines = new ArrayList<>();
    /**
     * View高度
     */
    private int viewHeight;
    /**
     * View宽度
     */
    private int viewWidth;
    /**
     * 最后滑动到的歌词位置（滑动变更位置使用）
     */
    private int lastScrolledIndex = 0;
    /**
     * 正在播放的歌词位置
     */
    private int currentIndex;
    /**
     * 一般Paint画笔
     */
    private Paint otherPaint;
    /**
     * 高亮Paint画笔
     */
    private Paint currentPaint;
    /**
     * normalColor 和highlightColor 是未高亮歌词和高亮歌词的颜色。textSize是歌词的字体大小，lineHeight是每行歌词的高度。
     */
    private int normalColor;
    /**
     * 高亮歌词颜色
     */
    private int highlightColor;
    /**
     * normalColor 和highlightColor 是未高亮歌词和高亮歌词的颜色。textSize是歌词的字体大小，lineHeight是每行歌词的高度。
     * 单位px
     */
    private int textSize;
    /**
     * normalColor 和highlightColor 是未高亮歌词和高亮歌词的颜色。textSize是歌词的字体大小，lineHeight是每行歌词的高度。
     * 单位px
     */
    private int lineHeight;
    /**
     * 音乐播放器对象
     */
    private MediaPlayer mediaPlayer;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LrcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LrcView);
        normalColor = typedArray.getColor(R.styleable.LrcView_lrcTextColor, Color.GRAY);
        highlightColor = typedArray.getColor(R.styleable.LrcView_highLineTextColor, Color.BLUE);
        final float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        final float density = context.getResources().getDisplayMetrics().density;
        // Defaults are 16 sp text and 30 dp per line, turned into pixels by the display's scaled
        // density and density; at density 2, lineHeight is 60 px.
        textSize = typedArray.getDimensionPixelSize(R.styleable.LrcView_textSize, (int) (16 * scaledDensity));
        lineHeight = typedArray.getDimensionPixelSize(R.styleable.LrcView_lineSpacing, (int) (30 * density));
        typedArray.recycle();
        // Must follow the attribute reads, since the paints copy the colours and text size here.
        initPaints();
    }

    /**
     * 设置歌词
     */
    public void setLines(List<LrcLine> lines) {
        // The list is kept as given; currentIndex is left as is until the next draw recomputes it.
        this.lines = lines;
        invalidate();
    }

    /**
     * 设置播放器, 歌词跟随其进度
     */
    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        invalidate();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        otherPaint = new Paint();
        otherPaint.setStyle(Paint.Style.FILL);
        otherPaint.setAntiAlias(true);
        otherPaint.setColor(normalColor);
        otherPaint.setTextSize(textSize);
        otherPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint = new Paint();
        currentPaint.setStyle(Paint.Style.FILL);
        currentPaint.setAntiAlias(true);
        currentPaint.setColor(highlightColor);
        currentPaint.setTextSize(textSize);
        currentPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //获取High歌词View宽高度
        getMeasuredWidthAndHeight();
        //获取当前歌词播放到的位置
        getCurrentPosition();
        //绘制歌词内容
        drawLines(canvas);
        //滑动到高亮歌词位置
        scrollToCurrentLine();
        // Each draw schedules the next one 100 ms later, which is what drives polling of the
        // player; the redraws continue even with no player set.
        postInvalidateDelayed(100);
    }


    /**
     * 获取View的宽高度
     */
    private void getMeasuredWidthAndHeight() {
        // Size is cached on the first draw that sees a non-zero measured width and height; once
        // both are set, later resizes are not picked up.
        if (viewWidth == 0 || viewHeight == 0) {
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();
        }
    }

    /**
     * 获取当前位置
     */
    private void getCurrentPosition() {
        if (null != mediaPlayer) {
            int progress = 0;
            try {
                // A player call that throws, for example in an invalid state, leaves progress at
                // 0.
                progress = mediaPlayer.getCurrentPosition();
            } catch (Exception ignore) {

            }
            long current = progress;
            if (current >= lines.get(0).getStartTime() && current <= 10 * 60 * 1000) {// 仅处理10分钟以内的进度
                // Past the last line's start, the last line stays current even after its end time.
                if (current > lines.get(lines.size() - 1).getStartTime()) {//last line
                    currentIndex = lines.size() - 1;
                    return;
                }
                for (int i = 0; i < lines.size(); i++) {
                    if (current >= lines.get(i).getStartTime() && current <= lines.get(i).getEndTime()) {
                        currentIndex = i;
                    }
                }
            } else {
                currentIndex = 0;
            }
        }
    }

    /**
     * 绘制歌词
     */
    private void drawLines(Canvas canvas) {
        for (int i = 0; i < lines.size(); i++) {
            if (currentIndex == i) {//当前播放歌词位置,高亮显示
                // Line i has its baseline at height/2 + i*lineHeight, centred horizontally; lines
                // before the current one are not drawn.
                canvas.drawText(lines.get(i).getText(), viewWidth / 2, viewHeight / 2 + (lineHeight * i),
                        currentPaint);
            } else if (i > currentIndex) {//显示下面的歌词,一般画笔显示
                canvas.drawText(lines.get(i).getText(), viewWidth / 2, viewHeight / 2 + (lineHeight * i),
                        otherPaint);
            }
        }
    }

    /**
     * 滑动歌词位置
     */
    private void scrollToCurrentLine() {
        if (lines.size() > 0) {
            // Start of the current line; deltaTime is how far playback has moved past it.
            long position = lines.get(currentIndex).getStartTime();
            int progress = 0;
            try {
                // With no player set, the call throws and is caught, leaving progress at 0.
                progress = mediaPlayer.getCurrentPosition();
            } catch (Exception e) {
            }
            long deltaTime = progress - position;
            long duration = 500;
            float scrollY;//注意位置的小数点
            // After 500 ms in the line, scrolling snaps to currentIndex*lineHeight; before that it
            // moves linearly from the last settled line: lineHeight 60, settled 2, current 3, 250
            // ms in gives 120 + 60*0.5 = 150 px.
            if (deltaTime > duration) {
                scrollY = currentIndex * lineHeight;
            } else {
                scrollY = lastScrolledIndex * lineHeight
                        + (currentIndex - lastScrolledIndex) * lineHeight * (deltaTime / (float) duration);
            }
            scrollTo(0, (int) scrollY);
            // The settled line advances only once the scroll lands exactly on the current line, so
            // the next interpolation starts from the line last fully reached.
            if (getScrollY() == currentIndex * lineHeight) {
                lastScrolledIndex = currentIndex;
            }
        }
    }
}
