/*
 * An immutable lyric line: all three fields are final and set only by the constructor, which takes
 * the times as given without checking their order.
 */
package lyrics;

/**
 * 一行歌词: 起止时间(毫秒)和文字
 */
public class LrcLine {

    private final long startTime;
    private final long endTime;
    private final String text;

    public LrcLine(long startTime, long endTime, String text) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = text;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getText() {
        return text;
    }
}
