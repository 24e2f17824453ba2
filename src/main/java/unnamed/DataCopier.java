/*
 * Builds a CopyableState that lays the specified arguments over an existing one, and returns the
 * existing instance when no argument would change it. A zero mode, a null spec and a packed value
 * without type bits all count as unspecified. DEFAULT_VALUE is copied from StateDefaults when the
 * class loads.
 */
package unnamed;

public abstract class DataCopier {

    public static final int NONE = 0;

    public static final long DEFAULT_VALUE;

    static {
        StateValue[] values = StateDefaults.values;
        DEFAULT_VALUE = StateDefaults.defaultValue;
    }

    /**
     * Each argument is checked first. If every one is unspecified or equal to the current field,
     * the same object is returned and nothing is allocated. Specs are compared with equals, and
     * the packed value with StateDefaults.isEqual. For example, firstMode 0 and secondMode 5
     * against a current 5, with all else null or 0, return copyableState itself.
     */
    public static final CopyableState merge(CopyableState copyableState, int firstMode, int secondMode, long packedValue, ColorSpec colorSpec, PathSpec pathSpec, LocalSpec localSpec, int thirdMode, int fourthMode, ShadowSpec shadowSpec) {
        long resultValue;
        ColorSpec resultColor;
        int resultFirst;
        int resultSecond;
        PathSpec resultPath;
        LocalSpec resultLocal;
        int resultThird;
        int resultFourth;
        ShadowSpec resultShadow;
        if (firstMode == 0 || firstMode == copyableState.firstMode) {
            StateValue[] values = StateDefaults.values;
            // A value without type bits is unspecified and keeps the current one
            if ((packedValue & 1095216660480L) == 0 || StateDefaults.isEqual(packedValue, copyableState.packedValue)) {
                if (colorSpec == null || colorSpec.equals(copyableState.colorSpec)) {
                    if (secondMode == 0 || secondMode == copyableState.secondMode) {
                        if (pathSpec == null || pathSpec.equals(copyableState.pathSpec)) {
                            if (localSpec == null || localSpec.equals(copyableState.localSpec)) {
                                if (thirdMode == 0 || thirdMode == copyableState.thirdMode) {
                                    if (fourthMode == 0 || fourthMode == copyableState.fourthMode) {
                                        if (shadowSpec == null || shadowSpec.equals(copyableState.shadowSpec)) {
                                            return copyableState;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Otherwise each field takes its argument when specified and the current value when not.
        // For example, secondMode 3 against a current 5 gives a new state with 3, and every other
        // unspecified field is copied.
        StateValue[] values2 = StateDefaults.values;
        long mergedValue = (packedValue & 1095216660480L) == 0 ? copyableState.packedValue : packedValue;
        ColorSpec mergedColor = colorSpec == null ? copyableState.colorSpec : colorSpec;
        int mergedFirst = firstMode == 0 ? copyableState.firstMode : firstMode;
        int mergedSecond = secondMode == 0 ? copyableState.secondMode : secondMode;
        PathSpec currentPath = copyableState.pathSpec;
        // The two branches differ only in the path. A non-null pathSpec wins; otherwise the
        // current path is kept, and when that is null too the result is null either way.
        if (currentPath == null || pathSpec != null) {
            resultValue = mergedValue;
            resultColor = mergedColor;
            resultFirst = mergedFirst;
            resultSecond = mergedSecond;
            resultPath = pathSpec;
        } else {
            resultValue = mergedValue;
            resultColor = mergedColor;
            resultFirst = mergedFirst;
            resultSecond = mergedSecond;
            resultPath = currentPath;
        }
        LocalSpec mergedLocal = localSpec == null ? copyableState.localSpec : localSpec;
        int mergedThird = thirdMode == 0 ? copyableState.thirdMode : thirdMode;
        int mergedFourth = fourthMode == 0 ? copyableState.fourthMode : fourthMode;
        ShadowSpec mergedShadow = shadowSpec == null ? copyableState.shadowSpec : shadowSpec;
        resultLocal = mergedLocal;
        resultThird = mergedThird;
        resultFourth = mergedFourth;
        resultShadow = mergedShadow;
        // The constructor takes both modes before the packed value, which is not the order of
        // merge's own parameters.
        return new CopyableState(resultFirst, resultSecond, resultValue, resultColor, resultPath, resultLocal, resultThird, resultFourth, resultShadow);
    }
}
