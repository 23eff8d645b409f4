package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Random;

/**
 * Lightning painter of ElectricScreenView. A bolt is a jagged line made by midpoint displacement
 * between two points, drawn as a blurred glow under a thin core; a fork leaves its start point
 * towards a random point. The int given at construction is the detail: displacements below it are
 * drawn as straight lines.
 */
public final class BoltRenderer {
    public final int detail;
    public final Paint boltPaint;
    public final Paint glowPaint;
    public final Paint forkPaint;
    public final Random random = new Random();

    public BoltRenderer(int detail) {
        this.detail = detail;
        this.boltPaint = newPaint(3f);
        this.glowPaint = newPaint(12f);
        this.glowPaint.setMaskFilter(new BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL));
        this.forkPaint = newPaint(2f);
    }

    private static Paint newPaint(float width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(150, 220, 255));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    /** A bolt from (x1, y1) to (x2, y2); displace (0..39) adds to its jaggedness. */
    public final void drawSegment(float x1, float y1, float x2, float y2, int displace, Canvas canvas) {
        Path path = new Path();
        path.moveTo(x1, y1);
        addJagged(path, x1, y1, x2, y2, displace + (float) Math.hypot(x2 - x1, y2 - y1) / 6f);
        canvas.drawPath(path, this.glowPaint);
        canvas.drawPath(path, this.boltPaint);
    }

    /** A fork from (x1, y1) to a random point up to half the span plus displace * detail away from the middle. */
    public final void drawBranch(float x1, float y1, float x2, float y2, int displace, Canvas canvas) {
        float reach = (float) Math.hypot(x2 - x1, y2 - y1) / 2f + displace * this.detail;
        double angle = this.random.nextDouble() * 2 * Math.PI;
        float endX = (x1 + x2) / 2f + (float) Math.cos(angle) * reach;
        float endY = (y1 + y2) / 2f + (float) Math.sin(angle) * reach;
        Path path = new Path();
        path.moveTo(x1, y1);
        addJagged(path, x1, y1, endX, endY, displace + reach / 6f);
        canvas.drawPath(path, this.forkPaint);
    }

    // Splits the line at a displaced middle until the displacement falls below the detail.
    private void addJagged(Path path, float x1, float y1, float x2, float y2, float displace) {
        if (displace < this.detail) {
            path.lineTo(x2, y2);
            return;
        }
        float midX = (x1 + x2) / 2f + (this.random.nextFloat() - 0.5f) * displace;
        float midY = (y1 + y2) / 2f + (this.random.nextFloat() - 0.5f) * displace;
        addJagged(path, x1, y1, midX, midY, displace / 2f);
        addJagged(path, midX, midY, x2, y2, displace / 2f);
    }
}
