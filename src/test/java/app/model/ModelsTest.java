/*
 * Pins down the value semantics of the two model classes: which fields count for equality and
 * hashing, and the exact toString text with its field names.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ModelsTest {
    @Test
    public void quotesCompareHashAndPrintAllFiveFieldsTheFlagIncluded() {
        QuoteModel quote = new QuoteModel("1", "Hello", "مرحبا", "marhaban.mp3", false);
        QuoteModel same = new QuoteModel("1", "Hello", "مرحبا", "marhaban.mp3", false);
        QuoteModel ad = new QuoteModel("1", "Hello", "مرحبا", "marhaban.mp3", true);
        assertEquals(quote, same);
        assertEquals(quote.hashCode(), same.hashCode());
        assertNotEquals(quote, ad);
        // The flag is the last field mixed into the hash and adds 1 when true and 0 when false, so
        // the ad row hashes exactly one above the plain quote.
        assertEquals(quote.hashCode() + 1, ad.hashCode());
        assertNotEquals(quote, new QuoteModel("1", "Hello", "مرحبا", "salam.mp3", false));
        assertEquals("QuateModel(strQuateId=1, strEnglishText=Hello, strArmanicText=مرحبا, "
                + "strAudioName=marhaban.mp3, isAdds=true)", ad.toString());
    }

    @Test
    public void categoriesCompareHashAndPrintIdAndName() {
        CategoryModel category = new CategoryModel("1", "Greetings");
        assertEquals(category, new CategoryModel("1", "Greetings"));
        // The hash mixes in the id, then the name, with multiplier 31. Since "1" hashes to 49, the
        // result is 1519 plus the name's hash.
        assertEquals(31 * "1".hashCode() + "Greetings".hashCode(), category.hashCode());
        assertNotEquals(category, new CategoryModel("2", "Greetings"));
        assertNotEquals(category, new CategoryModel("1", "Numbers"));
        assertEquals("CategoryModel(strCategoryId=1, strCategoryName=Greetings)", category.toString());
    }
}
