/*
 * Holds one int resource identifier, drawable_callback_tag, used for lookups by id.
 */
package com.example.libres;

public final class R$id {
	public static final int drawable_callback_tag = 2131296522;
}
