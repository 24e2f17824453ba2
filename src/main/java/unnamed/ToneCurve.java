/*
 * Evaluates a one-dimensional curve chosen by kind over the parameters in CurveParams. Kinds 0, 1,
 * 4 and 5 are computed by CurveMath. Kind 2 is a power segment with a linear toe, and kind 3 adds
 * offsets to both segments. Kind 6 evaluates the inverse of kind 2, and every other kind evaluates
 * the inverse of kind 3.
 */
package unnamed;

public final class ToneCurve implements CurveFunction {

   public final CurveParams params;

   public final int kind;

   public ToneCurve(CurveParams params, int kind) {
      this.kind = kind;
      this.params = params;
   }

   @Override
   public final double evaluate(double x) {
      int kind = this.kind;
      CurveParams params = this.params;
      switch (kind) {
         case 0: {
            return CurveMath.transfer(params, x);
         }
         case 1: {
            return CurveMath.inverseTransfer(params, x);
         }
         case 2: {
            double param_gamma = params.a;
            double param_a = params.b;
            double param_b = params.c;
            double param_c = params.d;
            double param_d = params.e;

            // Fields a to e act as gamma, scale, offset, toe slope and threshold. With gamma 2,
            // scale 1, offset 0, slope 0.5 and threshold 0.1, x of 0.5 gives 0.25 and x of 0.05
            // gives 0.025.
            double thres = param_d;
            if (x >= thres)
               return Math.pow(param_a * x + param_b, param_gamma);
            else
               return param_c * x;
         }
         case 3: {

            double param_gamma = params.a;
            double param_a = params.b;
            double param_b = params.c;
            double param_c = params.d;
            double param_d = params.e;
            double param_e = params.f;
            double param_f = params.g;

            // Fields f and g are added to the power and linear segments respectively.
            double thres = param_d;
            if (x >= thres)
               return Math.pow(param_a * x + param_b, param_gamma)
                       + param_e;
            else
               return param_c * x + param_f;
         }
         case 4: {
            return CurveMath.transferAlternate(params, x);
         }
         case 5: {
            return CurveMath.inverseTransferAlternate(params, x);
         }
         case 6: {
            double param_gamma = params.a;
            double param_a = params.b;
            double param_b = params.c;
            double param_c = params.d;
            double param_d = params.e;

            double invGamma = 1.0 / param_gamma;

            // The threshold is moved to output space as slope times threshold, and inputs below it
            // undo the linear toe. With the kind 2 example values the threshold is 0.05, and 0.25
            // maps back to 0.5.
            double thres = param_d * param_c;
            if (x >= thres)
               return (Math.pow(x, invGamma) - param_b) / param_a;
            else
               return x / param_c;
         }
         default: {
            double param_gamma = params.a;
            double param_a = params.b;
            double param_b = params.c;
            double param_c = params.d;
            double param_d = params.e;
            double param_e = params.f;
            double param_f = params.g;

            double invGamma = 1.0 / param_gamma;
            // This is the same inversion for kind 3: the offsets are removed before taking the
            // root or dividing by the slope.
            double thres = param_d * param_c + param_f;
            if (x >= thres)
               return (Math.pow(x - param_e, invGamma)
                       - param_b)
                       / param_a;
            else
               return (x - param_f) / param_c;
         }
      }
   }
}
