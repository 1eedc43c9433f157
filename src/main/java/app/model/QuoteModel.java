/*
 * Holds one quote: an id, English text, Arabic text, an audio name and an isAdds flag. The four
 * strings are null-checked in the main constructor and in every setter. The no-argument
 * constructor passes mask 31 to the defaulting constructor, so it starts with all strings empty
 * and isAdds false. equals and hashCode cover all five fields, so two quotes with identical values
 * count as the same key in hashed collections.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteModel {
    private String quoteId;
    private String englishText;
    private String arabicText;
    private String audioName;
    private boolean isAdds;

    public QuoteModel() {
        // 31 is binary 11111, which sets all five mask bits, so every argument takes its default.
        this(null, null, null, null, false, 31, null);
    }

    public QuoteModel(String strQuateId, String strEnglishText, String strArmanicText, String strAudioName, boolean isAdds) {
        Intrinsics.checkParameterIsNotNull(strQuateId, "strQuateId");
        Intrinsics.checkParameterIsNotNull(strEnglishText, "strEnglishText");
        Intrinsics.checkParameterIsNotNull(strArmanicText, "strArmanicText");
        Intrinsics.checkParameterIsNotNull(strAudioName, "strAudioName");
        this.quoteId = strQuateId;
        this.englishText = strEnglishText;
        this.arabicText = strArmanicText;
        this.audioName = strAudioName;
        this.isAdds = isAdds;
    }

    // Bits set in mask select the default for the matching argument
    public QuoteModel(String quoteId, String englishText, String arabicText, String audioName, boolean isAdds, int mask, DefaultConstructorMarker marker) {
        // Each argument owns one power-of-two bit in declaration order: 1 quoteId, 2 englishText,
        // 4 arabicText, 8 audioName, 16 isAdds. For example, mask 12 keeps quoteId, englishText
        // and isAdds, and replaces arabicText and audioName with "".
        this((mask & 1) != 0 ? "" : quoteId,
                (mask & 2) != 0 ? "" : englishText,
                (mask & 4) != 0 ? "" : arabicText,
                (mask & 8) != 0 ? "" : audioName,
                (mask & 16) != 0 ? false : isAdds);
    }

    public final String getArabicText() {
        return this.arabicText;
    }

    public final String getAudioName() {
        return this.audioName;
    }

    public final String getEnglishText() {
        return this.englishText;
    }

    public final String getQuoteId() {
        return this.quoteId;
    }

    public final boolean isAdds() {
        return this.isAdds;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuoteModel) {
                QuoteModel other = (QuoteModel) obj;
                // The flag is compared with ==, while the strings go through Intrinsics.areEqual,
                // which also accepts two nulls as equal.
                if (Intrinsics.areEqual(this.quoteId, other.quoteId) && Intrinsics.areEqual(this.englishText, other.englishText) && Intrinsics.areEqual(this.arabicText, other.arabicText) && Intrinsics.areEqual(this.audioName, other.audioName) && this.isAdds == other.isAdds) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final void setAdds(boolean isAdds) {
        this.isAdds = isAdds;
    }

    public final void setArabicText(String arabicText) {
        Intrinsics.checkParameterIsNotNull(arabicText, "<set-?>");
        this.arabicText = arabicText;
    }

    public final void setAudioName(String audioName) {
        Intrinsics.checkParameterIsNotNull(audioName, "<set-?>");
        this.audioName = audioName;
    }

    public int hashCode() {
        String value = this.quoteId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.englishText;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.arabicText;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.audioName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        // The running value is multiplied by 31 after each string, and then the flag adds 1 or 0.
        // For example, all four strings empty (hash 0 each) give 0, or 1 when isAdds is true.
        return result + (this.isAdds ? 1 : 0);
    }

    public final void setEnglishText(String englishText) {
        Intrinsics.checkParameterIsNotNull(englishText, "<set-?>");
        this.englishText = englishText;
    }

    public final void setQuoteId(String quoteId) {
        Intrinsics.checkParameterIsNotNull(quoteId, "<set-?>");
        this.quoteId = quoteId;
    }

    public String toString() {
        // The labels in the output follow the constructor parameter names, such as strQuateId and
        // strArmanicText, not the field names.
        return "QuateModel(strQuateId=" + this.quoteId + ", strEnglishText=" + this.englishText + ", strArmanicText=" + this.arabicText + ", strAudioName=" + this.audioName + ", isAdds=" + this.isAdds + ")";
    }
}
