/*
 * Computes a gain from a timestamp in two phases. Before releaseDuration it ramps linearly from 0
 * up to 0.5 over attackDuration, starting at retriggerTime. After it, the gain moves from 1 minus
 * sustainLevel toward 1 over decayDuration.
 */
package unnamed;

public final class FadeEnvelope {
    public int attackDuration;
    public int delayDuration;
    public int decayDuration;
    public float currentLevel;
    public long lastEventTime;
    public long releaseDuration;
    public float releaseStack;
    public long retriggerTime;
    public float sustainLevel;

    public final float getGain(long j) {
        long j2 = this.retriggerTime;
        if (j < j2) {
            return 0.0f;
        }
        long j3 = this.releaseDuration;
        if (j3 < 0 || j < j3) {
            // Example: retriggerTime 100, attackDuration 200, j 200 gives clamp(100/200) = 0.5, so
            // the gain is 0.25.
            return MathUtils.clamp((float) (j - j2) / this.attackDuration, 0.0f, 1.0f) * 0.5f;
        }
        int i = this.decayDuration;
        return (1.0f - this.sustainLevel) + (MathUtils.clamp((float) (j - j3) / i, 0.0f, 1.0f) * this.sustainLevel);
    }
}
