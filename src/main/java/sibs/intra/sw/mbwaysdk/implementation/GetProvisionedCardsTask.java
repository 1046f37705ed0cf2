/*
 * Defers the lookup of provisioned cards: run passes the captured service to
 * MBWayServiceImpl.performGetProvisionedCards.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class GetProvisionedCardsTask implements Runnable {

    private MBWayServiceImpl service;
    GetProvisionedCardsTask(MBWayServiceImpl service) {
        this.service = service;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performGetProvisionedCards(this.service);
    }
}
