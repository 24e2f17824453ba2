/*
 * Immutable metadata entry holding a capture frame rate and a temporal layer count, equal to
 * another entry only when both values match.
 */
package unnamed;

public final class CaptureRateParams implements MetadataEntry
{
	public final float captureFrameRate;
	public final int temporalLayerCount;

	/**
	 * The layer count comes first in the parameter list, before the frame rate.
	 */
	public CaptureRateParams(int temporalLayerCount, float captureFrameRate)
	{
		this.captureFrameRate = captureFrameRate;
		this.temporalLayerCount = temporalLayerCount;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		// Float comparison uses !=, so a NaN frame rate never equals a different instance.
		if (other == null || CaptureRateParams.class != other.getClass() || captureFrameRate != ((CaptureRateParams)other).captureFrameRate || temporalLayerCount != ((CaptureRateParams)other).temporalLayerCount)
		{
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// 527 is 17 * 31, the usual seed for a field-by-field hash.
		return (Float.valueOf(captureFrameRate).hashCode() + 527) * 31 + temporalLayerCount;
	}

	@Override
	public final String toString()
	{
		return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount=" + temporalLayerCount;
	}
}
