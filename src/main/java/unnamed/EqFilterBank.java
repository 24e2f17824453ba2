/*
 * Builds a cascade of second-order filter sections from a parametric equalizer configuration and
 * runs samples through it one channel at a time. The constructor turns the overall decibel gain
 * into a linear factor and drops bands too close to the Nyquist limit. It then derives normalized
 * coefficients for each remaining band and sizes one shared state array. process applies the gain
 * and feeds the sample through every section, reading and updating only that channel's slice of
 * the state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EqFilterBank {
   public final int channelCount;
   public final double gain;
   public final BiquadSection[] sections;
   public final double[] state;

   public EqFilterBank(ParametricEq config, int sampleRate, int channelCount) {
      super();
      this.channelCount = channelCount;
      // Converts decibels to linear amplitude: 6 dB gives 10^(6/20), about 1.995, and 0 dB gives
      // exactly 1.
      this.gain = Math.pow(10.0D, config.gainDb / (double)20.0F);
      ArrayList<EqBand> bands = config.bands;
      ArrayList kept = new ArrayList();

      for(Object element : bands) {
         EqBand it = (EqBand)element;
         // Keeps only bands below 45% of the sample rate. At 48000 Hz the cutoff is 21600 Hz, so a
         // 22000 Hz band gets no section and no state.
         if (it.frequency < sampleRate * 0.45) {
            kept.add(element);
         }
      }

      List keptList = (List)kept;
      Iterable keptBands = (Iterable)keptList;
      Collection sectionList = new ArrayList(SizeUtil.sizeOrDefault(keptBands, 10));

      for(Object item : keptBands) {
         EqBand filter = (EqBand)item;
         // The band's amplitude term uses dB/40, so +6 dB gives about 1.413; alpha grows as q
         // shrinks.
         double a = Math.pow(10.0D, filter.gainDb / 40.0D);
         double towRange = 6.283185307179586D * filter.frequency / (double)sampleRate;
         double sinTow = Math.sin(towRange);
         double cosTow = Math.cos(towRange);
         double alpha = sinTow / ((double)2.0F * filter.q);
         double s = (double)2 * Math.sqrt(a) * alpha;
         double[] coeffs;
         // Peaking, low-shelf and high-shelf coefficients, chosen by band type.
         switch (filter.type.ordinal()) {
            case 0:
               coeffs = new double[]{(double)1.0F + alpha * a, (double)-2.0F * cosTow, (double)1.0F - alpha * a, (double)1.0F + alpha / a, (double)-2.0F * cosTow, (double)1.0F - alpha / a};
               break;
            case 1:
               coeffs = new double[]{a * ((a + (double)1.0F) - (a - (double)1.0F) * cosTow + s), (double)2.0F * a * ((a - (double)1.0F) - (a + (double)1.0F) * cosTow), a * ((a + (double)1.0F) - (a - (double)1.0F) * cosTow - s), (a + (double)1.0F) + (a - (double)1.0F) * cosTow + s, (double)-2.0F * ((a - (double)1.0F) + (a + (double)1.0F) * cosTow), (a + (double)1.0F) + (a - (double)1.0F) * cosTow - s};
               break;
            case 2:
               coeffs = new double[]{a * ((a + (double)1.0F) + (a - (double)1.0F) * cosTow + s), (double)-2.0F * a * ((a - (double)1.0F) + (a + (double)1.0F) * cosTow), a * ((a + (double)1.0F) + (a - (double)1.0F) * cosTow - s), (a + (double)1.0F) - (a - (double)1.0F) * cosTow + s, (double)2.0F * ((a - (double)1.0F) - (a + (double)1.0F) * cosTow), (a + (double)1.0F) - (a - (double)1.0F) * cosTow - s};
               break;
            default:
               KotlinErrors.noWhenBranchMatched();
               throw null;
         }

         // Dividing every term by the a0 entry (index 3) normalizes the section, so process treats
         // the leading feedback coefficient as 1.
         double a0 = coeffs[3];
         double b0 = coeffs[0] / a0;
         double b1 = coeffs[1] / a0;
         double b2 = coeffs[2] / a0;
         double a1 = coeffs[4] / a0;
         double a2 = coeffs[5] / a0;
         sectionList.add(new BiquadSection(b0, b1, b2, a1, a2));
      }

      this.sections = (BiquadSection[])((List)sectionList).toArray(new BiquadSection[0]);
      // Holds two zero-initialized values per section and channel. With no bands kept, process
      // only scales by gain.
      this.state = new double[this.sections.length * this.channelCount * 2];
   }

   // Runs the sample through every section in turn, two state values per section and channel.
   public final double process(double sample, int channel) {
      double d = sample * this.gain;
      BiquadSection[] all = this.sections;
      // Each channel owns a contiguous block: with 3 sections, channel 1 uses indices 6 to 11.
      // channel must be below channelCount or the index runs past the array.
      int basePos = channel * all.length * 2;
      BiquadSection[] iterated = all;
      int i = 0;

      for(int count = all.length; i < count; ++i) {
         BiquadSection c = iterated[i];
         // Transposed direct form II: the output is b0 times the input plus the first stored
         // value, and both stored values are refreshed from this input and output. The output then
         // feeds the next section.
         double y = c.b0 * d + this.state[basePos];
         double z = c.b1 * d - c.a1 * y + this.state[basePos + 1];
         double z2 = c.b2 * d - c.a2 * y;
         double[] buffer = this.state;
         buffer[basePos] = z;
         buffer[basePos + 1] = z2;
         d = y;
         basePos += 2;
      }

      return d;
   }
}
