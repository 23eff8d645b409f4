/*
 * Turns androidx's ComplexColorCompat into a plain value: a gradient's shader, or a selector's
 * state list with its default color, together with the id it was read from.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * A color that is a gradient shader, a state list or one plain color, with the resource it came
 * from (0 for a literal color).
 */
public final class ComplexColor {
    public final Shader shader;
    public final ColorStateList colors;
    public final int color;
    public final int resourceId;

    public ComplexColor(Shader shader, ColorStateList colors, int color, int resourceId) {
        this.shader = shader;
        this.colors = colors;
        this.color = color;
        this.resourceId = resourceId;
    }

    /**
     * Inflates a gradient or selector color resource; null when it is neither.
     */
    public static ComplexColor inflate(Resources resources, int id, Resources.Theme theme) {
        ComplexColorCompat color = ComplexColorCompat.inflate(resources, id, theme);
        if (color == null) {
            return null;
        }
        // The state list is inflated a second time through ResourcesCompat. For a gradient
        // isStateful is false, so colors stays null.
        ColorStateList colors = color.isStateful() ? ResourcesCompat.getColorStateList(resources, id, theme) : null;
        // For a selector, color is the state list's default color, used when no state matches.
        return new ComplexColor(color.getShader(), colors, color.getColor(), id);
    }
}
