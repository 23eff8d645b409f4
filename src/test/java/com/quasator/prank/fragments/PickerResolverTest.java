/*
 * Plain JUnit checks for a round-robin picker over subchannels, a DNS name-resolver provider and
 * the message of a duplicate-key error. The picker cycles through its list from a start index and
 * equals a picker over a rotation of that list. The provider handles only dns targets, resolves
 * them to socket addresses and falls back to a default port.
 */
package com.quasator.prank.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DnsNameResolverProvider;
import unnamed.DuplicateEntry;
import unnamed.ResolverArgs;
import unnamed.RoundRobinPicker;
import unnamed.Subchannel;

public class PickerResolverTest {
    @Test
    public void picksInTurnFromTheStartIndex() {
        Subchannel a = new Subchannel();
        Subchannel b = new Subchannel();
        Subchannel c = new Subchannel();
        ArrayList<Subchannel> list = new ArrayList<>(Arrays.asList(a, b, c));
        // Start index 2 makes c the first pick, and the picks then wrap around: c, a, b, c.
        RoundRobinPicker picker = new RoundRobinPicker(list, 2);

        List<Subchannel> picked = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            picked.add(picker.pickSubchannel(null).subchannel);
        }
        assertEquals(Arrays.asList(c, a, b, c), picked);
        // A picker over the rotation c, a, b starting at 0 counts as equal, so the exact order a,
        // b, c is not required.
        assertTrue(picker.isEqual(new RoundRobinPicker(new ArrayList<>(Arrays.asList(c, a, b)), 0)));
        assertEquals("RoundRobinPicker{list=" + list + "}", picker.toString());
        // An empty list is rejected when the picker is built, before any pick is made.
        assertThrows(IllegalArgumentException.class, () -> new RoundRobinPicker(new ArrayList(), 0));
    }

    @Test
    public void resolvesDnsTargetsOnly() throws Exception {
        DnsNameResolverProvider provider = new DnsNameResolverProvider();
        ResolverArgs args = new ResolverArgs(443);

        // resolve returns a future, bounded here at ten seconds. The port written in the target,
        // 8080, is used.
        List<InetSocketAddress> named = provider.newNameResolver(URI.create("dns:///localhost:8080"), args)
                .resolve().get(10, TimeUnit.SECONDS);
        assertTrue(named.get(0).getAddress().isLoopbackAddress());
        assertEquals(8080, named.get(0).getPort());
        // Without a port in the target, the resolver takes 443 from ResolverArgs.
        assertEquals(443, provider.newNameResolver(URI.create("dns:///localhost"), args).port);
        // A scheme other than dns gives null rather than an error.
        assertNull(provider.newNameResolver(URI.create("http://localhost/"), args));
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> provider.newNameResolver(URI.create("dns://localhost"), args));
        assertEquals("the path component () of the target (dns://localhost) must start with '/'", error.getMessage());
    }

    @Test
    public void duplicateKeyMessageNamesBothEntries() {
        // The message gives key=value for each of the two entries, joined by and.
        assertEquals("Multiple entries with same key: k=1 and k=2",
                new DuplicateEntry("k", 1, 2).duplicateKeyException().getMessage());
    }
}
