/*
 * Holds one card, assigned directly because there is no constructor.
 */
package com.fenrenix.cheese.event;

import com.fenrenix.cheese.entity.Card;

public class CardEvent {
	
	public Card card;
	
}
