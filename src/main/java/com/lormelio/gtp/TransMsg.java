package com.lormelio.gtp;

/**
 * Transaction section of a message.
 */
public abstract class TransMsg implements Protocol{
}
