package ru.dorrelio.vkads;

public final class R {
    private R() {}
}
