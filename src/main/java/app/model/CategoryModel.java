/*
 * Holds one category as an id and a name. Both are non-null strings, checked in the main
 * constructor and in each setter. The no-argument constructor goes through the mask constructor
 * with mask 3, so both fields start as empty strings. equals and hashCode compare both fields by
 * value.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryModel {
    private String categoryId;
    private String categoryName;

    public CategoryModel() {
        // Mask 3 sets bits 1 and 2, so both null arguments are replaced with "" before the
        // checking constructor runs.
        this(null, null, 3, null);
    }

    public CategoryModel(String strCategoryId, String strCategoryName) {
        Intrinsics.checkParameterIsNotNull(strCategoryId, "strCategoryId");
        Intrinsics.checkParameterIsNotNull(strCategoryName, "strCategoryName");
        this.categoryId = strCategoryId;
        this.categoryName = strCategoryName;
    }

    // Bits set in mask select the empty default for the matching argument
    public CategoryModel(String categoryId, String categoryName, int mask, DefaultConstructorMarker marker) {
        // With mask 2, only the name becomes "" and categoryId is passed through, so a null id
        // would then fail the check in the two-argument constructor.
        this((mask & 1) != 0 ? "" : categoryId, (mask & 2) != 0 ? "" : categoryName);
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryName(String categoryName) {
        Intrinsics.checkParameterIsNotNull(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    public final void setCategoryId(String categoryId) {
        Intrinsics.checkParameterIsNotNull(categoryId, "<set-?>");
        this.categoryId = categoryId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CategoryModel) {
                CategoryModel other = (CategoryModel) obj;
                // Intrinsics.areEqual compares by equals and also treats two nulls as equal.
                if (Intrinsics.areEqual(this.categoryId, other.categoryId) && Intrinsics.areEqual(this.categoryName, other.categoryName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.categoryId;
        // For example, id "a" (hash 97) and a null name give 97 * 31 + 0 = 3007.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.categoryName;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "CategoryModel(strCategoryId=" + this.categoryId + ", strCategoryName=" + this.categoryName + ")";
    }
}
