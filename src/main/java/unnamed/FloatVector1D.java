/*
 * Vector with a single float component for animations: index 0 reads and writes value, other
 * indices read 0.0f and writes to them are ignored.
 */
package unnamed;

public final class FloatVector1D extends FloatVector
{
	public float value;

	public FloatVector1D(float value)
	{
		this.value = value;
	}

	@Override
	public final float getComponent(int index)
	{
		return (index == 0) ? value : 0.0f;
	}

	@Override
	public final int getSize()
	{
		return 1;
	}

	@Override
	public final FloatVector newZeroVector()
	{
		// Always returns a new instance, never this one.
		return new FloatVector1D(0.0f);
	}

	@Override
	public final void reset()
	{
		// Resets in place, unlike newZeroVector.
		value = 0.0f;
	}

	@Override
	public final void setComponent(int index, float value)
	{
		if (index == 0)
		{
			this.value = value;
		}
	}

	@Override
	public final boolean equals(Object other)
	{
		// Uses ==, so a NaN value never equals another vector.
		return other instanceof FloatVector1D && ((FloatVector1D)other).value == value;
	}

	@Override
	public final int hashCode()
	{
		return Float.hashCode(value);
	}

	@Override
	public final String toString()
	{
		return "AnimationVector1D: value = " + value;
	}
}
