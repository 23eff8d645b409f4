package unnamed;

import androidx.constraintlayout.widget.ConstraintAttribute;

/**
 * A view property that an animation sets by its setter "set" + propertyName, and the type of its
 * value.
 */
public final class AnimatedProperty {
    public final String propertyName;
    public final ConstraintAttribute.AttributeType valueType;

    public AnimatedProperty(String propertyName, ConstraintAttribute.AttributeType valueType) {
        this.propertyName = propertyName;
        this.valueType = valueType;
    }
}
