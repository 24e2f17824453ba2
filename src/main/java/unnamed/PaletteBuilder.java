/*
 * Extracts a color palette from a bitmap. build downsamples the bitmap, reads its pixels and hands
 * them, with maxColors and the filters, to ChildCallback, whose entries become the swatches. It
 * marks the most populous swatch as dominant, then for each target in list order scores the
 * swatches that fit the target's saturation and lightness ranges and stores the best one not yet
 * claimed. The FlatRoot constructor reuses bitmap and targets to hold a FlatRoot, which
 * resetToDefault and hasFlag read; build works only after the Bitmap constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.SparseBooleanArray;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class PaletteBuilder {
    public final Object bitmap;
    public int maxColors;
    public int resizeArea;
    public int resizeMaxDimension;
    public Object targets;
    public Object filters;

    public PaletteBuilder(Bitmap bitmap) {
        // Defaults are 16 colors, resizing by area to at most 12544 pixels, and no max-dimension
        // limit. Target order matters, since each target claims its swatch before later ones are
        // scored.
        ArrayList targetList = new ArrayList<>();
        this.targets = targetList;
        this.maxColors = 16;
        this.resizeArea = 12544;
        this.resizeMaxDimension = -1;
        ArrayList filterList = new ArrayList<>();
        this.filters = filterList;
        if (bitmap.isRecycled()) {
            FragmentLog.failRequirement("Bitmap is not valid");
            // throw null always throws, so the constructor never completes for a recycled bitmap.
            throw null;
        }
        filterList.add(ActionModeWrapper2.DEFAULT_FILTER);
        this.bitmap = bitmap;
        targetList.add(PaletteTarget.DEFAULT);
        targetList.add(PaletteTarget.VIBRANT);
        targetList.add(PaletteTarget.DARK_VIBRANT);
        targetList.add(PaletteTarget.LIGHT_MUTED);
        targetList.add(PaletteTarget.MUTED);
        targetList.add(PaletteTarget.DARK_MUTED);
    }

    public PaletteBuilder(FlatRoot root) {
        // Here both bitmap and targets hold the FlatRoot; build's cast to Bitmap would fail on
        // such an instance.
        this.maxColors = 1;
        this.bitmap = root;
        this.targets = root;
    }

    public ActionModeWrapper2 build() {
        ArrayList filterList = (ArrayList) this.filters;
        Bitmap source = (Bitmap) this.bitmap;
        if (source == null) {
            throw new AssertionError();
        }
        int maxDimension = this.resizeMaxDimension;
        int area = this.resizeArea;
        double scale = -1.0D;
        // A positive area takes precedence over maxDimension; e.g. 1000x1000 with area 12544 gives
        // scale sqrt(12544/1000000) = 0.112, so the copy is 112x112.
        if (area > 0) {
            int bitmapArea = source.getWidth() * source.getHeight();
            if (bitmapArea > area) {
                scale = Math.sqrt((double) area / bitmapArea);
            }
        } else if (maxDimension > 0) {
            int max = Math.max(source.getWidth(), source.getHeight());
            if (max > maxDimension) {
                scale = (double) maxDimension / max;
            }
        }

        Bitmap scaledBitmap;
        // Scale stays -1 when no limit is exceeded, and the source is used unscaled.
        if (scale <= 0.0D) {
            scaledBitmap = source;
        } else {
            scaledBitmap = Bitmap.createScaledBitmap(source, (int) Math.ceil(source.getWidth() * scale),
                    (int) Math.ceil(source.getHeight() * scale), false);
        }

        int width = scaledBitmap.getWidth();
        int height = scaledBitmap.getHeight();
        int[] pixels = new int[width * height];
        scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int colors = this.maxColors;
        Filter2[] filterArray = filterList.isEmpty() ? null : (Filter2[]) filterList.toArray(new Filter2[filterList.size()]);
        ChildCallback quantizer = new ChildCallback(pixels, colors, filterArray);
        // Only the temporary scaled copy is recycled, never the caller's bitmap.
        if (scaledBitmap != source) {
            scaledBitmap.recycle();
        }

        List colorSamples = (ArrayList) quantizer.entries;
        ArrayList targetList = (ArrayList) this.targets;
        ActionModeWrapper2 palette = new ActionModeWrapper2();
        palette.swatches = colorSamples;
        palette.usedColors = new SparseBooleanArray();
        palette.selectedSwatches = new ArrayMap2(0);

        int sampleCount = colorSamples.size();
        int maxPopulation = Integer.MIN_VALUE;
        ColorSample dominant = null;
        for (int i1 = 0; i1 < sampleCount; ++i1) {
            ColorSample swatch = (ColorSample) colorSamples.get(i1);
            int population = swatch.population;
            // Highest population wins and ties keep the earlier swatch; with no swatches dominant
            // stays null.
            if (population > maxPopulation) {
                dominant = swatch;
                maxPopulation = population;
            }
        }
        palette.dominantSwatch = dominant;

        SparseBooleanArray swatchesUsedSw = (SparseBooleanArray) palette.usedColors;
        int targetsCount = targetList.size();
        for (int i1 = 0; i1 < targetsCount; ++i1) {
            PaletteTarget target = (PaletteTarget) targetList.get(i1);
            float[] targetWeights = target.targetWeights;
            float[] satArr = target.saturationTargets;

            // Normalize the positive weights so that they sum to one.
            float totalWeight = 0.0F;
            for (float weight : targetWeights) {
                if (weight > 0.0F) {
                    totalWeight += weight;
                }
            }
            if (totalWeight != 0.0F) {
                int count = targetWeights.length;
                for (int i = 0; i < count; ++i) {
                    float weight = targetWeights[i];
                    if (weight > 0.0F) {
                        // Writes into the target's own array, so the target keeps the normalized
                        // weights; later builds find a sum of about one and leave them about the
                        // same.
                        targetWeights[i] = weight / totalWeight;
                    }
                }
            }

            ArrayMap3 mapTemp = (ArrayMap2) palette.selectedSwatches;
            List swatches = (List) palette.swatches;
            int swatchCount = swatches.size();
            float bestScore = 0.0F;
            ColorSample best = null;
            for (int i2 = 0; i2 < swatchCount; ++i2) {
                ColorSample swatchTemp = (ColorSample) swatches.get(i2);
                float[] hsl = swatchTemp.getHsl();
                float satW = hsl[1];
                float[] lumArr = target.lightnessTargets;
                // Index 0 and 2 are the allowed minimum and maximum and index 1 the ideal; colors
                // claimed by earlier targets are skipped.
                if (satW >= satArr[0] && satW <= satArr[2]) {
                    float lumW = hsl[2];
                    if (lumW >= lumArr[0] && lumW <= lumArr[2] && !swatchesUsedSw.get(swatchTemp.rgb)) {
                        float[] hsl2 = swatchTemp.getHsl();
                        ColorSample dom = (ColorSample) palette.dominantSwatch;
                        int bPopulation = dom != null ? dom.population : 1;
                        float[] weightsSw = target.targetWeights;
                        // Each term is 1 minus the distance from the ideal, times its weight; e.g.
                        // saturation 0.6, ideal 1.0, weight 0.5 gives 0.3. Population is scored
                        // relative to the dominant swatch.
                        float saturationScore = weightsSw[0] > 0.0F
                                ? (1.0F - Math.abs(hsl2[1] - satArr[1])) * weightsSw[0] : 0.0F;
                        float luminosityScore = weightsSw[1] > 0.0F
                                ? (1.0F - Math.abs(hsl2[2] - lumArr[1])) * weightsSw[1] : 0.0F;
                        float populationScore = weightsSw[2] > 0.0F
                                ? (float) swatchTemp.population / bPopulation * weightsSw[2] : 0.0F;
                        float currentScore = saturationScore + luminosityScore + populationScore;
                        // Strictly greater, so on equal scores the earlier swatch stays.
                        if (best == null || currentScore > bestScore) {
                            best = swatchTemp;
                            bestScore = currentScore;
                        }
                    }
                }
            }
            if (best != null) {
                // The claimed color is excluded for the remaining targets.
                swatchesUsedSw.append(best.rgb, true);
            }

            // A target with no fitting swatch maps to null.
            mapTemp.put(target, best);
        }

        // Clearing leaves the returned palette without claims from this pass.
        swatchesUsedSw.clear();
        return palette;
    }

    public void resetToDefault() {
        // Switches to FlatRoot mode by reading bitmap as a FlatRoot; this works only after the
        // FlatRoot constructor.
        this.maxColors = 1;
        this.targets = (FlatRoot) this.bitmap;
        this.resizeMaxDimension = 0;
    }

    public boolean hasFlag() {
        FlatTable table = ((FlatRoot) this.targets).metadata.getTable();
        int offset = table.offset(6);

        // An offset of 0 means the field is absent, so the byte is read only when present; a
        // nonzero byte returns true, otherwise resizeArea is compared with a fixed value.
        if (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0) {
            return true;
        }
        int resizeArea = this.resizeArea;
        return resizeArea == 65039;
    }
}
